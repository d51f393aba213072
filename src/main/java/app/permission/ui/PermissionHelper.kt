/*
 * Checks for a permission and requests it along one of two paths, chosen by
 * PermissionHelper.isAndroid11OrAbove(). On that path a persisted read permission is checked, and
 * if it is missing the result callback is parked in the shared PermissionHelper.onPermissionResult
 * field before ARouter navigates elsewhere. Otherwise RxPermissions makes the request from a
 * FragmentActivity. hasPermission applies the same split as a read-only check.
 */
package app.permission.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage.BooleanCallbackAdapter
import app.storage.PermissionHelper
import app.storage2.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions3.RxPermissions
import guard.text.codec.alt.AltDecoder
import java.util.function.Consumer
import secure.text.codec.primary.PrimaryDecoder

@SuppressLint("NewApi")
fun requestPermission(context: Context, scene: String, callback: Consumer<Boolean>) {
    // Runs on every call before any branch, so this setting is written even when the permission is
    // already held.
    SettingsStore.updateSetting(
        AltDecoder.decode(
            byteArrayOf(),
            170
        ),
        PrimaryDecoder.decode(
            byteArrayOf(),
            12
        )
    )
    if (PermissionHelper.isAndroid11OrAbove()) {
        if (PermissionHelper.hasPersistedReadPermission(context)) {
            // 已经获得权限
            callback.accept(true)
        } else {
            // Forwards the result to the caller first and then saves a setting, so the save
            // follows every delivered result, granted or not.
            val onGrantResult: (Boolean) -> Unit = { granted ->
                callback.accept(granted)
                SettingsStore.saveSetting(
                    AltDecoder.decode(
                        byteArrayOf(),
                        126
                    ),
                    PrimaryDecoder.decode(
                        byteArrayOf(),
                        64
                    )
                )
            }
            // Repeats the check just made. If it now passes, the result goes through
            // onGrantResult, which, unlike the earlier shortcut, also saves the setting.
            if (PermissionHelper.hasPersistedReadPermission(context)) {
                onGrantResult(true)
            } else {
                // 保存回调后跳转到授权页面
                PermissionHelper.onPermissionResult = BooleanCallbackAdapter(onGrantResult)
                // The pending callback sits in one shared field, so a second request made before
                // the first result arrives replaces it. The scene string is passed to the routed
                // screen as an extra.
                ARouter.getInstance().build(
                    AltDecoder.decode(
                        byteArrayOf(),
                        192
                    )
                )
                    .withString(
                        AltDecoder.decode(
                            byteArrayOf(),
                            21
                        ), scene
                    )
                    .navigation()
            }

        }
    } else {
        // 使用RxPermissions申请权限
        if (context !is FragmentActivity) {
            // A context that is not a FragmentActivity returns here without the callback ever
            // being called.
            return
        }

        val activity = context

        // Shadows the parameter name and only forwards each value to the caller's Consumer.
        val callback = { granted: Boolean ->
            callback.accept(granted)
        }

        if (hasPermission(activity)) {
            // 已经获得权限
            callback.invoke(true)
            return
        } else {
            val rxPermissions = RxPermissions(activity)
            // Stores the activity's toString() text in settings before requesting.
            SettingsStore.updateSetting(PrimaryDecoder.decode(byteArrayOf(), 194), activity.toString())
            val permissions = arrayOf<String>()
            rxPermissions.request(*permissions)
                .subscribe { granted ->
                    callback.invoke(granted)
                }
        }
    }
}

fun hasPermission(context: Context): Boolean {
    return if (PermissionHelper.isAndroid11OrAbove()) {
        PermissionHelper.hasPersistedReadPermission(context)
    } else {
        // Below that version the check is a runtime grant test through ContextCompat, compared
        // against PERMISSION_GRANTED.
        ContextCompat.checkSelfPermission(
            context, AltDecoder.decode(
                byteArrayOf(),
                39
            )
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
