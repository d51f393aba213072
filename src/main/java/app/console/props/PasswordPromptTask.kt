/*
 * Shows an access prompt once this task has been run enough times. Each run bumps a counter, and
 * from the eighth run on, while the activity is alive, the task shows a password dialog until an
 * MMKV flag under storageKey is true, then opens ConsoleDialogFragment instead. The dialog is
 * built once and reused, and its positive button hands both this task and the input box to
 * InputDialogClickListener.
 */
package app.console.props

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.util.text.codec.cipher.StringCipher
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import common.task.launch.ext.showForResult
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

internal class PasswordPromptTask(
    private val activity: FragmentActivity,
) : Runnable {
    /**
     * Key of the boolean in the default MMKV store that picks between the password dialog and the
     * fragment.
     */
    val storageKey = oOOooOoo.oo00000O(byteArrayOf(), 41)
    private val maxRetries = 8
    val store = MMKV.defaultMMKV()
    private var retryCount = 0
    private var dialog: AlertDialog? = null

    override fun run() {
        // Nothing happens until the task has run maxRetries times
        if (++retryCount < maxRetries) {
            return
        }

        // A destroyed activity can't host a dialog or fragment, so the run stops here.
        if (activity.isDestroyed) {
            return
        }

        // decodeBool returns false for an absent key, so the dialog keeps appearing until the flag
        // is stored as true.
        if (!store.decodeBool(storageKey)) {
            val current = dialog
            if (current == null) {
                val inputBox = EditText(activity).apply {
                    hint = StringCipher.decode(byteArrayOf(), 232)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }

                dialog = AlertDialog.Builder(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog
                )
                    .setTitle(StringCipher.decode(byteArrayOf(), 50))
                    .setView(inputBox)
                    .setPositiveButton(oOOooOoo.oo00000O(byteArrayOf(), 225), InputDialogClickListener(this, inputBox))
                    .create()

                dialog?.show()
            } else if (!current.isShowing) {
                dialog?.show()
            }
            return
        }

        showDialogFragment()
    }

    /**
     * Shows the fragment under a decoded tag and subscribes with an empty handler, so its result
     * is ignored.
     */
    fun showDialogFragment() {
        val fm = activity.supportFragmentManager
        ConsoleDialogFragment()
            .showForResult(fm, StringCipher.decode(byteArrayOf(), 36))
            .subscribeBy { }
    }
}
