/*
 * Listener that marks the back key as handled, so it cannot close the dialog; other keys pass on.
 */
package ad.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListenerE : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Swallows the back key (KeyEvent.KEYCODE_BACK)
        return keyCode == 4;
    }
}
