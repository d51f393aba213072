/*
 * Receives the permission result from the point menu's request. On the branch chosen by the helper
 * check, it reloads the point items into the fragment's PointViewModel; otherwise it shows a
 * toast.
 */
package app.cleanup.point.vm

import androidx.lifecycle.viewModelScope
import app.toast.ToastUtils
import com.vellafen.module.cleanup.ui.point.PointFragment
import kotlinx.coroutines.launch

class PointPermissionLambda(
    val fragment: PointFragment,
    perms: Array<String>
) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        if (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0o0o0o(byteArrayOf(), 207, p1)) {
            val index: Int = PointFragment.defaultIndex
            // The cast throws if the fragment's view model is not a PointViewModel.
            val viewModel: PointViewModel = fragment.viewModel as PointViewModel
            viewModel.viewModelScope.launch {
                viewModel.internalList.value = viewModel.scenarioProvider.value.sceneListSource.value.loadItems()
            }
        } else {
            ToastUtils.showToastOnMainThread(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 72))
        }

    }
}
