/*
 * Checks an entered code when the dialog's button is pressed. The text is read, then the dialog is
 * dismissed and the field cleared. The expected code is a decoded prefix, today's date in the
 * default locale and a decoded suffix. On an exact match, true is stored under the owner's
 * storageKey before the dialog fragment is shown.
 */
package app.console.props

import android.content.DialogInterface
import android.widget.EditText
import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class InputDialogClickListener(val owner: PasswordPromptTask, val inputField: EditText) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val inputText = inputField.text.toString()
        dialog.dismiss()
        // The text is already captured, so clearing the field here leaves the next prompt empty.
        inputField.setText("")

        val dateFormat = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 248),
            Locale.getDefault()
        )
        val date = dateFormat.format(Date())

        // Prefix and suffix bytes are decoded in place
        val prefixBytes = byteArrayOf()
        // Going from the end xors each byte with its predecessor before that predecessor is itself
        // rewritten.
        for (i in 8 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (137 xor prefixBytes[0].toInt()).toByte()
        val suffixBytes = byteArrayOf(-22)
        suffixBytes[0] = (220 xor suffixBytes[0].toInt()).toByte()
        val expectedCode =
            "${String(prefixBytes, Charsets.UTF_8)}$date${String(suffixBytes, Charsets.UTF_8)}"

        // A mismatch stores nothing; the dialog is closed either way.
        if (inputText == expectedCode) {
            owner.store.encode(owner.storageKey, true)
            owner.showDialogFragment()
        }
    }
}
