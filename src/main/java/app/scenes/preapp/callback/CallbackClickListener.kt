package app.scenes.preapp.callback

import android.view.View

/** The battery page's second button: reports "not accepted" (button 2) once, like [ConfirmClickListener] does for the first. */
class CallbackClickListener(val fragment: BatteryFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.resultCallback?.accept(fragment, false, 2)
        fragment.resultCallback = null
    }
}
