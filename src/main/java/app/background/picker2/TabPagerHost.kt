package app.background.picker2

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/**
 * TabPagerHost.kt
 *
 * Observer that shows each emitted string in the activity's text view.
 */
class TabPagerHost<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        activity.binding.textView.text = value as String?
    }
}
