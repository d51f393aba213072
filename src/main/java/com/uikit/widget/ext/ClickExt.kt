package com.uikit.widget.ext

import android.view.View
import app.network.session.onDebouncedClick

/** Click helpers for views. */
object ClickExt {

    /** Runs [onClick] on clicks of [view], ignoring a click that follows the last too closely. */
    @JvmStatic
    fun onSingleClick(view: View, onClick: (View) -> Unit) {
        view.onDebouncedClick(onClick)
    }
}
