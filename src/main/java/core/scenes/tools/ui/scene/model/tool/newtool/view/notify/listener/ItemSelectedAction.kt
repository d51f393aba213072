package core.scenes.tools.ui.scene.model.tool.newtool.view.notify.listener

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

/** Tells the cleaner's page that the selection changed, so it updates its clean button. */
class ItemSelectedAction(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.viewModel.selectAll.value = true
    }
}
