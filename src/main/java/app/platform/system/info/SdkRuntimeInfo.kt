package app.platform.system.info

import android.os.Build

/** Facts about the Android version the app runs on. */
object SdkRuntimeInfo {
    /** Whether apps write shared files through MediaStore (scoped storage, Android 10 and later). */
    @JvmStatic fun usesScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
