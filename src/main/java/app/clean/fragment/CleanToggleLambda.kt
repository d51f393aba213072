/*
 * Keeps the fragment's cleanup selection in step with one item's toggle: the item's timeout is
 * added to or subtracted from state.start, and the item is put into or taken out of state.entries.
 * The same state object is then posted again to cleanupItems so observers refresh.
 */
package app.clean.fragment

import app.book.model.Settings2
import com.vellafen.module.tx.TxCleanFragment

/**
 * 清理开关处理器
 * 处理清理开关状态变化
 */
class CleanToggleLambda(
    val fragment: TxCleanFragment
) : Function2<Boolean, Settings2, Unit> {
    override fun invoke(enabled: Boolean, settings: Settings2): Unit {
        val viewModel = fragment.viewModel
        
        if (enabled) {
            // 开关打开，增加已选大小
            viewModel.state.start += settings.timeout
            // The item is removed before it is added, so turning an item on twice leaves it in
            // entries only once. If entries is null, the list steps are skipped but start still
            // changes.
            if (viewModel.state.entries?.contains(settings) == true) {
                viewModel.state.entries?.remove(settings)
            }
            viewModel.state.entries?.add(settings)
        } else {
            // 开关关闭，减少已选大小
            viewModel.state.start -= settings.timeout
            if (viewModel.state.entries?.contains(settings) == true) {
                viewModel.state.entries?.remove(settings)
            }
        }
        
        // 更新 ViewModel
        viewModel.cleanupItems.value = viewModel.state
    }
}
