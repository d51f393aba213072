package app.manager

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** Hands the typed search keyword to the view model; the pages filter their apps by it. */
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.searchKeyword.value = s?.toString() ?: ""
    }
}

/** Starts the system uninstaller for the apps checked on the page shown. */
class UninstallClickListener(private val activity: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // the pages keep their adapters in the view model: 2 size, 3 install time, 1 use frequency
        val key = when (activity.viewPager?.currentItem ?: 0) {
            0 -> 2
            else -> 3
        }
        activity.viewModel.adapters[key]?.cleanSelected()
    }
}
