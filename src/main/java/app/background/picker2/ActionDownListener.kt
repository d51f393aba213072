/*
 * Sets the activity's loaded flag whenever a touch starts on the view, and returns false so the
 * view still handles the event.
 */
package app.background.picker2

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

class ActionDownListener(val activity: BackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isLoaded = true
        }
        return false
    }
}
