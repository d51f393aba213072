/*
 * Handles a choice in the filter popup's radio group. It first clears the shared filter state,
 * then reports an action and sets one filter index to true. Which index depends on the checked
 * button and on the option string the listener was built with: btnOne gives 3, 1 or 5 and btnTwo
 * gives 6, 2 or 4. After either button the popup is dismissed.
 */
package app.cleanup.appmanager

import android.widget.RadioGroup
import app.cleanup.R
import app.guard.strings.decode
import app.manager.AppManagerActivity
import app.report.api.ReportClient
import app.support.text.decodeText

/**
 * 筛选结果监听
 */
class RadioCheckListener(
    private val host: AppManagerActivity,
    private val option: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clearing first leaves only the newly set index checked; if the state is null, nothing is
        // cleared.
        host.viewModel.filterState.value?.clear()
        when (checkedId) {
            R.id.btnOne -> {
                // An option that matches no branch sets no index, but the popup is still
                // dismissed, so the filter state is left empty.
                when (option) {
                    byteArrayOf().decode(1) -> {
                        ReportClient.reportAction(byteArrayOf().decodeText(255))
                        host.viewModel.setChecked(3, true)
                    }
                    byteArrayOf().decodeText(199) -> {
                        ReportClient.reportAction(byteArrayOf().decode(65))
                        host.viewModel.setChecked(1, true)
                    }
                    byteArrayOf().decode(24) -> {
                        ReportClient.reportAction(byteArrayOf().decode(244))
                        host.viewModel.setChecked(5, true)
                    }
                }
                host.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (option) {
                    byteArrayOf().decodeText(141) -> {
                        ReportClient.reportAction(byteArrayOf().decode(251))
                        host.viewModel.setChecked(6, true)
                    }
                    byteArrayOf().decode(207) -> {
                        ReportClient.reportAction(byteArrayOf().decodeText(187))
                        host.viewModel.setChecked(2, true)
                    }
                    byteArrayOf().decode(128) -> {
                        ReportClient.reportAction(byteArrayOf().decode(21))
                        host.viewModel.setChecked(4, true)
                    }
                }
                host.popupWindow?.dismiss()
            }
        }
    }
}
