/*
 * Builds a news-feed fragment through a routed third-party service. FragmentParams.loadShareApi
 * logs its printer and resolves a service through ARouter. When that service is a ToutiaoNews, it
 * first initialises it with the application and the printer's credentials, then creates a news
 * card, registers the request info on it and returns the card's fragment Single, wrapped for full
 * screen when asked. Any other router result gives a failed Single, so callers must handle
 * onError. FragmentLoader itself only reads the shared global config.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.logging.FileLogger.AppEnvironment
import app.config.model.ConfigProvider
import app.config.remote.AdSettings
import app.config.remote.AdSettingsPrinter
import app.config.remote.TabConfig
import app.core.di.AppComponentHolder
import app.logging.FileLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Single
import sdk.ad.AdRequestInfo

class FragmentLoader(
    val params: TabConfig.SdkConfig?,
    val shareInfo: AdRequestInfo,
    val fullScreen: Boolean,
    val tag: Boolean,
    val autoFinish: Boolean = false,
    val showToast: Boolean = false
) {

    /**
     * Returns the message settings of the global config, or null while ConfigProvider.config is
     * null.
     */
    fun getShareLauncher(): AdSettings? {
        return ConfigProvider.config?.msgConfig
    }

    fun loadFragment(
        adSettings: AdSettings?,
        fullScreen: Boolean
    ): Single<Fragment> {
        return Single.error(IllegalStateException("${oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 16)}$tag"))
    }

    class FragmentParams(
        val requestInfo: AdRequestInfo,
        val printer: AdSettingsPrinter,
        val fullScreen: Boolean
    ) {

        fun loadShareApi(): Single<Fragment> {
            FileLogger.currentLoader(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 81)).log(
                "${oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 51)}$printer"
            )
            // The route lookup returns an untyped, nullable object, so the when below decides what
            // to do by its type.
            val navigation = ARouter.getInstance().build(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 86)
            )
                .navigation()
            return when (navigation) {
                is ToutiaoNews -> {
                    // Null settings fields are passed on as empty strings, because these SDK calls
                    // take non-null values.
                    navigation.openNews(
                        AppComponentHolder.baseAppComponent.application(),
                        printer.settings.code ?: "",
                        printer.settings.appKey ?: "",
                        printer.settings.appId ?: "",
                        AppEnvironment.current()
                    )
                    navigation.createNewsCard(
                        printer.settings.listMsg ?: "",
                        printer.settings.firstSlot ?: "",
                        printer.settings.secondSlot ?: "",
                        printer.settings.videoBack ?: "",
                        printer.settings.videoBase ?: "",
                        printer.settings.relatedMsg ?: ""
                    ).let {
                        // The request info is registered as the listener before the fragment
                        // Single is taken.
                        it.setListener(requestInfo)
                        it.fragment.run {
                            // With fullScreen the emitted fragment goes through wrapFragment;
                            // otherwise the card's Single is returned unchanged.
                            if (fullScreen) {
                                map {
                                    navigation.wrapFragment(it)
                                }
                            } else this
                        }
                    }
                }
                else -> Single.error(IllegalStateException(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 69)))
            }
        }
    }


}
