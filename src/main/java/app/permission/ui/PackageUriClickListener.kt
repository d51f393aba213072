/*
 * On click, starts an activity from the application context, then records a decoded value under
 * the dialog's message key and dismisses the dialog.
 */
package app.permission.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.storage2.SettingsStore
import app.context.AppContextUtils
import lib.text.codec.impl.TextDecoder
import app.strings.StringDecoder

internal class PackageUriClickListener(private val dialog: PermissionDialogFragment) :
	View.OnClickListener {
	override fun onClick(v: View) {
		AppContextUtils.getAppContext().startActivity(Intent(StringDecoder.decodeText(byteArrayOf(), 27)).also {
			// NEW_TASK is required because the launch comes from an application context rather
			// than an activity.
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			it.data = Uri.fromParts(StringDecoder.decodeText(byteArrayOf(), 207), AppContextUtils.getApplication().getPackageName(), null)
		})

		SettingsStore.saveSetting(
			dialog.message!!,
			TextDecoder.decode(byteArrayOf(), 142)
		)
		dialog.dismiss()
	}
}
