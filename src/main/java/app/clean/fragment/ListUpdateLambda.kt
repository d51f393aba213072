/*
 * Rebuilds the cleanup state from a new item list. It resets entries, end and start, adds each
 * item's timeout to both end and start so every item begins selected, copies the items into
 * entries and posts the state to cleanupItems.
 */
package app.clean.fragment

import app.book.model.Settings2
import app.ui.viewmodel.CleanupViewModel

/**
 * 列表更新处理器
 * 处理清理列表数据更新
 */
class ListUpdateLambda(val owner: TxCleanResultObserver) : Function1<ArrayList<Settings2>, Unit> {
    override fun invoke(items: ArrayList<Settings2>): Unit {
        val fragment = owner.fragment
        val viewModel = fragment.viewModel as CleanupViewModel
        
        // 重置状态
        viewModel.state.entries = ArrayList()
        viewModel.state.end = 0
        viewModel.state.start = 0
        
        // 计算总大小与已选大小
        items.forEach { item ->
            viewModel.state.end += item.timeout
            viewModel.state.start += item.timeout
        }
        
        // 更新列表
        viewModel.state.entries?.clear()
        viewModel.state.entries?.addAll(items)
        
        // 更新 ViewModel
        viewModel.cleanupItems.value = viewModel.state
    }
}
