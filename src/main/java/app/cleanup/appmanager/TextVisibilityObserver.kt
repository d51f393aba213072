/*
 * On each change, shows the search query in the uninstall size label when the query is non-empty
 * and ends with neither of two decoded suffixes, and hides the label otherwise. The observed value
 * is only cast to String, which throws for any other type.
 */
package app.cleanup.appmanager

import android.view.View
import app.manager.AppManagerActivity
import app.strings.ByteStringDecoder
import androidx.lifecycle.Observer

class TextVisibilityObserver<T>(
    private val activity: AppManagerActivity
) : Observer<T> {

    override fun onChanged(text: T) {
        text as String
        // Using `and` instead of && means all three checks run on every call.
        if (!activity.viewModel.mSearchQuery.getValue().equals("", false)
            and !activity.viewModel.mSearchQuery.getValue()
                ?.endsWith(ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 109))!!
            and !activity.viewModel.mSearchQuery.getValue()
                ?.endsWith(ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 1))!!
        ) {
            activity.uninstallSizeText.visibility = View.VISIBLE
            activity.uninstallSizeText.text = activity.viewModel.mSearchQuery.getValue()
        } else {
            activity.uninstallSizeText.visibility = View.GONE
        }
    }
}
