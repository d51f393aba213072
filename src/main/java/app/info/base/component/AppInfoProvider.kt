/*
 * Implements AppEnvironment by answering identity and configuration queries from the context
 * returned by AppComponentHolder.baseAppComponent. App id, key, channel and project id come from
 * ConfigReader lookups whose key names are decoded strings, while app name and version come from
 * PackageManager for the app's own package. init posts one ApiResponse to FilterQuery's entries.
 * Consent is an observable that starts as false, and flag checks come from a NoOpFeatureFlags
 * instance. Screen and retry values are fixed, and the activity, lifecycle and debug hooks do
 * nothing.
 */
package app.info.base.component

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ad.webview.api.AppEnvironment
import app.ad.webview.api.FlagChecker
import app.util.text.codec.cipher.StringCipher
import app.media.model2.ApiResponse
import ads.loader.FilterQuery
import app.platform.base.component.core.api.ConfigReader
import app.core.di.AppComponentHolder
import androidx.lifecycle.MutableLiveData as ObservableValue
import app.strings.StringDecoder

class AppInfoProvider : AppEnvironment {


    override fun init(context: Context) {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // if several posts arrive before delivery, only the last one is seen.
        FilterQuery.instance.entries.postValue(ApiResponse(1, StringCipher.decode(byteArrayOf(), 43)))
    }

    override fun getAppId(): String {
        // The third argument is an empty string here, as in getAppKey and getProjectId, while
        // getChannel passes a decoded string in that position.
        return ConfigReader.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCipher.decode(byteArrayOf(), 63),
            ""
        )
    }

    override fun getAppKey(): String {
        return ConfigReader.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringCipher.decode(byteArrayOf(), 50),
            ""
        )
    }

    override fun getAppName(): String {
        val context: Context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // Only NameNotFoundException is caught below, so a null applicationInfo makes the !!
            // throw out of this method instead of yielding an empty name.
            packageInfo.applicationInfo!!.loadLabel(context.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getAppVersion(): String {
        val context: Context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        var versionName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // PackageInfo.versionName may be null, so it is turned into an empty string; if the
            // lookup fails, the initial empty value is returned.
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun getChannel(): String {
        return ConfigReader.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 156),
            StringCipher.decode(byteArrayOf(), 103)
        )
    }

    override fun getDeviceId(): String {
        // Returns a decoded constant and reads no device property.
        return StringDecoder.decode(byteArrayOf(), 114)
    }

    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 174)
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.getContext().packageName
    }

    override fun getProjectId(): String {
        return ConfigReader.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(), 58),
            ""
        )
    }

    override fun getPrivacyConsent(): ObservableValue<Boolean> {
        return agreementState
    }

    /**
     * Initialized when the provider is constructed, so getPrivacyConsent hands every caller this
     * same instance, and a value posted by one caller is seen by the others.
     */
    private val agreementState = ObservableValue(false)

    override fun getFlagChecker(): FlagChecker {
        return disabledFlags
    }

    /**
     * One instance per provider; every check it answers returns false.
     */
    private val disabledFlags = NoOpFeatureFlags()

    override fun getUserAgent(): String {
        return ""
    }

    /**
     * setDebugLevel and setChannelTag ignore their arguments, so the tag set here has no effect on
     * getChannel.
     */
    override fun setDebugLevel(level: Int) {
    }

    override fun setChannelTag(tag: String) {
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getThisToken(): String {
        return ""
    }

    override fun getUid(): String {
        // Delegates to getLsn, so the uid and the lsn are always the same string.
        return getLsn()
    }

    /**
     * This value and the three below are fixed constants and do not read the display.
     */
    override val retryCount: Int get() {
        return 4
    }

    override val screenWidth: Int get() {
        return 1
    }

    override val screenHeight: Int get() {
        return 2
    }

    override val orientation: Int get() {
        return 3
    }

    /**
     * The activity and lifecycle hooks are empty, and the provider keeps no reference to any
     * activity.
     */
    override fun attachActivity(activity: Activity) {
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun start() {
    }

    override fun release() {
    }

    override fun showSplash(activity: Activity) {
    }
}
