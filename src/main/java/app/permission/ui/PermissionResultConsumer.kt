/*
 * Handles a permission result that arrives as an untyped value. A grant records a setting and
 * reports true to the callback, and a denial that allows a rationale records a setting and reports
 * false. Any other denial records a setting, builds an argument bundle from two string resources
 * and shows PermissionDialogFragment without calling the callback. The fragment's message also
 * serves as the settings key that the dialog's click listeners later write to.
 */
package app.permission.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.main.R
import app.storage2.SettingsStore
import app.context.AppContextUtils
import app.permissions.result.PermissionResult
import app.cipher.flags.text.BuilderTextDecoder
import lib.text.codec.impl.TextDecoder
import app.strings.StringDecoder
import reactive.core.base.functions.Callback2

internal class PermissionResultConsumer<T>(
	private val callback: (Boolean) -> Unit,
	private val activity: FragmentActivity
) : Callback2 {
	override fun accept(t: Any) {
		// This is an unchecked cast, so any other type throws ClassCastException.
		val result = t as PermissionResult
		// Order matters: granted is tested before the rationale flag, so a granted result always
		// reports true.
		when {
			result.granted -> {
				//已获取权限
				SettingsStore.saveSetting(
					StringDecoder.decodeText(byteArrayOf(), 43),
					StringDecoder.decodeText(byteArrayOf(), 162)
				)
				callback(true)
			}
			result.shouldShowRequestPermissionRationale -> {
				//权限被拒绝了
				SettingsStore.saveSetting(
					StringDecoder.decodeText(byteArrayOf(), 130),
					TextDecoder.decode(byteArrayOf(), 137)
				)
				callback(false)
			}
			else -> {
				//弹出权限提示弹窗
				SettingsStore.saveSetting(
					TextDecoder.decode(byteArrayOf(), 63),
					TextDecoder.decode(byteArrayOf(), 228)
				)
				val explainCharSeq = AppContextUtils.getAppResources().getString(
					R.string.scenes_write_phone_permission
				)
				val promptCharSeq = AppContextUtils.getAppResources().getString(
					R.string.scenes_clean_need_permiss
				)
				var args = BuilderTextDecoder.decodeToBundle(byteArrayOf(), 254, promptCharSeq)
				args.putString(StringDecoder.decodeText(byteArrayOf(), 51), explainCharSeq)
				args.putString(TextDecoder.decode(byteArrayOf(), 137), promptCharSeq)
				val fragment: PermissionDialogFragment =
					PermissionDialogFragment()
				//把传递过来的参数设置给PermissionDialogFragment
				fragment.arguments = args
				val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
				val message = TextDecoder.decode(byteArrayOf(), 181)
				// The activity's toString result is the value stored under the message key before
				// the dialog is shown.
				val tag = activity.toString()
				fragment.message = message

				SettingsStore.updateSetting(
					fragment.message!!,
					tag
				)

				fragment.show(
					fragmentManager,
					TextDecoder.decode(byteArrayOf(), 126)
				)
			}
		}
	}
}
