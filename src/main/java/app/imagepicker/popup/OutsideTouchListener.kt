/*
 * Closes its FolderPopupWindow when a touch lands outside it, logging the event first.
 */
package app.imagepicker.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.strings.ByteStringDecoder
import app.strings.StringDecoder

class OutsideTouchListener(val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decodeText(byteArrayOf(), 5), ByteStringDecoder.decode(byteArrayOf(), 67))
            popup.dismiss()
        }
        // Returning false never consumes the touch, so the popup's normal handling still runs.
        return false
    }
}
