/*
 * Closes the hosting screen on click when its context is an Activity; otherwise the click does
 * nothing.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.View

class CloseClickListener(header: JunkHeaderContainer, val context: Context): View.OnClickListener{
    override fun onClick(p0: View?) {
        if (context is Activity) context.finish()
    }
}
