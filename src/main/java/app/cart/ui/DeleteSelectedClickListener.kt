/*
 * Handles the delete button for selected download tasks: it reports an event, then shows a
 * confirmation dialog whose callbacks do the work. Confirming deletes each selected task through
 * the fragment and drops it from the view model's selected item. It then updates that item and the
 * items LiveData, posts a bus event, and finally clears the shared selection and publishes it.
 * Cancelling only reports. The label sent with every report is derived afresh each time from the
 * view model's sortType.
 */
package app.cart.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventDispatcher
import app.protect.calls.params.ParamsFactory as FlagChecks
import app.util.text.codec.cipher.StringCipher
import app.media.model2.DownloadTask
import app.report.api.ReportClient
import app.selection.SelectionManager
import app.typed.TypedItem
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus
import common.text.TextResources

class DeleteSelectedClickListener(val fragment: FileCleanTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = SelectionManager.instance.selected
        // Nothing selected means no report and no dialog.
        if (selected.isEmpty()) {
            return
        }
        // sortType 2 and 4 each pick their own label; any other value, such as 3, takes the last
        // branch.
        val tab = if (FileCleanTabFragment.getViewModel(fragment).sortType == 2) TextResources.decode(byteArrayOf(), 211)
        else if (FileCleanTabFragment.getViewModel(fragment).sortType == 4) StringCipher.decode(byteArrayOf(), 35)
        else TextResources.decode(byteArrayOf(), 142)
        val params = FlagChecks.createParams(byteArrayOf(), 233, tab)
        params.put(StringCipher.decode(byteArrayOf(), 18), tab)
        FlagChecks.dispatchEvent(byteArrayOf(), 73, EventDispatcher, params)
        val activity: FragmentActivity = fragment.requireActivity()
        // The label is computed again here, so it reflects the sortType at the moment of
        // confirming rather than at the original click.
        val onConfirm: () -> Unit = {
            val tab = if (FileCleanTabFragment.getViewModel(fragment).sortType == 2) TextResources.decode(byteArrayOf(), 211)
            else if (FileCleanTabFragment.getViewModel(fragment).sortType == 4) StringCipher.decode(byteArrayOf(), 35)
            else TextResources.decode(byteArrayOf(), 142)
            ReportClient.reportShow(TextResources.decode(byteArrayOf(), 95), tab)
            for (file in selected) {
                fragment.deleteFile(file)
                // Only tasks that are children of the selected item change it, and the cast
                // requires that children list to be mutable at runtime.
                FileCleanTabFragment.getViewModel(fragment).selectedItem?.children?.let {
                    if (it.contains(file)) {
                        (FileCleanTabFragment.getViewModel(fragment).selectedItem?.children as MutableList<DownloadTask>)
                            .remove(file)
                        // The id is reduced by the removed task's downloadedBytes, so an id of
                        // 5000 minus 1200 leaves 3800.
                        FileCleanTabFragment.getViewModel(fragment).selectedItem?.let { it2 ->
                            it2.id = FileCleanTabFragment.getViewModel(fragment).selectedItem?.id!! - file.downloadedBytes
                        }
                        FileCleanTabFragment.getViewModel(fragment).items
                            .setValue(FileCleanTabFragment.getViewModel(fragment).selectedItem)
                    }
                }
                // Posted once per selected task, whether or not it was a child, and requires
                // selectedItem to be non-null.
                EventBus.getDefault().post(TypedItem(4, FileCleanTabFragment.getViewModel(fragment).selectedItem!!))
            }
            val selectionManager = SelectionManager.instance
            // selected is the manager's own list, so this empties the selection
            selectionManager.selected.removeAll(selected)
            selectionManager.selectedLiveData.postValue(selectionManager.selected)
        }
        val onCancel: () -> Unit = {
            val tab = if (FileCleanTabFragment.getViewModel(fragment).sortType == 2) TextResources.decode(byteArrayOf(), 211)
            else if (FileCleanTabFragment.getViewModel(fragment).sortType == 4) StringCipher.decode(byteArrayOf(), 35)
            else TextResources.decode(byteArrayOf(), 142)
            ReportClient.reportShow(StringCipher.decode(byteArrayOf(), 119), tab)
        }
        val builder = SpannableStringBuilder()
        builder.append(TextResources.decode(byteArrayOf(), 180))
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringCipher.decode(byteArrayOf(), 152), builder,
                StringCipher.decode(byteArrayOf(), 240),
                TextResources.decode(byteArrayOf(), 215), onConfirm,
                onCancel
            )
        )
        val supportFragmentManager = activity.supportFragmentManager
        // Shown on the activity's fragment manager rather than the fragment's child manager.
        dialog.show(supportFragmentManager, StringCipher.decode(byteArrayOf(), 44))
    }
}
