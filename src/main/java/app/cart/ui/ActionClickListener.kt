/*
 * Handles a click on the fragment's action control when something is selected. It reports an
 * exposure event, then asks the fragment's presenter to show a confirmation dialog for the
 * selected items. Confirming reports a second event, sets the title, clears loading and runs a
 * LoadItemsTask that is kept as the fragment's pending task. Cancelling only reports a third
 * event. Every report carries a page label chosen from the clean model's sortType.
 */
package app.cart.ui

import android.view.View
import app.report.api.ReportClient
import app.selection.SelectionManager
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ActionClickListener(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedItems = SelectionManager.instance.selected
        // An empty selection returns before any report or dialog, so a click with nothing selected
        // does nothing.
        if (selectedItems.isEmpty()) {
            return
        }

        // A sortType of 2 or 4 each picks its own page label, and every other value falls to the
        // default label; both callbacks repeat the same three-way choice.
        val page = when (ImgCleanFragment.getCleanModel(fragment).sortType) {
            2 -> {
                oOOooOoo.oo00000O(byteArrayOf(), 211)
            }
            4 -> {
                ByteStringDecoderAlt.decode(byteArrayOf(), 35)
            }
            else -> {
                oOOooOoo.oo00000O(byteArrayOf(), 142)
            }
        }

        val action = oOOooOoo.oo00000O(byteArrayOf(), 46)
        ReportClient.reportExposure(action, page)

        // With a null presenter the exposure has already been reported, but no dialog appears.
        fragment.presenter?.let { presenter ->
            presenter.showConfirmDialog(
                fragment.requireActivity(),
                selectedItems,
                {
                    // sortType is read again when the user confirms, so the label follows the sort
                    // at that moment rather than at click time.
                    val deletePage = when (ImgCleanFragment.getCleanModel(fragment).sortType) {
                        2 -> {
                            oOOooOoo.oo00000O(byteArrayOf(), 211)
                        }
                        4 -> {
                            ByteStringDecoderAlt.decode(byteArrayOf(), 35)
                        }
                        else -> {
                            oOOooOoo.oo00000O(byteArrayOf(), 142)
                        }
                    }
                    val deleteAction = oOOooOoo.oo00000O(byteArrayOf(), 188)
                    ReportClient.reportExposure(deleteAction, deletePage)

                    fragment.setTitle(
                        ByteStringDecoderAlt.decode(byteArrayOf(), 5)
                    )
                    fragment.setLoading(false)

                    // The task is assigned to pendingTask before run() is called, so the fragment
                    // already references it while it runs.
                    val loadItemsTask = LoadItemsTask(fragment)
                    fragment.pendingTask = loadItemsTask
                    loadItemsTask.run()
                },
                {
                    // Cancel sends its own action label and changes no fragment state.
                    val cancelPage = when (ImgCleanFragment.getCleanModel(fragment).sortType) {
                        2 -> {
                            oOOooOoo.oo00000O(byteArrayOf(), 211)
                        }
                        4 -> {
                            ByteStringDecoderAlt.decode(byteArrayOf(), 35)
                        }
                        else -> {
                            oOOooOoo.oo00000O(byteArrayOf(), 142)
                        }
                    }
                    val cancelAction = oOOooOoo.oo00000O(byteArrayOf(), 168)
                    ReportClient.reportExposure(cancelAction, cancelPage)
                },
                ByteStringDecoderAlt.decode(byteArrayOf(), 14)
            )
        }
    }
}
