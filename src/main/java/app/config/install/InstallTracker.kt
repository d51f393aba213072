package app.config.install

import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Single

/** When the app was installed on this device. */
object InstallTracker {
    /** The package's first install time in epoch millis; fails when the package manager can't tell it. */
    @JvmStatic
    fun getInstallTimeAsync(): Single<Long> = Single.fromCallable {
        val context = AppComponentHolder.baseAppComponent.context()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
