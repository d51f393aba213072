/*
 * On click, stores a decoded value under the dialog's message key and then dismisses the dialog;
 * the message must be non-null or the click throws.
 */
package app.permission.ui

import android.view.View
import app.storage2.SettingsStore
import lib.text.codec.impl.TextDecoder

internal class ConfirmClickListener(
	private val dialog: PermissionDialogFragment
) : View.OnClickListener {
	override fun onClick(v: View) {
		SettingsStore.saveSetting(
			dialog.message!!,
			TextDecoder.decode(byteArrayOf(), 163)
		)
		dialog.dismiss()
	}
}
