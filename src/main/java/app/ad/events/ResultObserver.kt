/*
 * Turns a config response into an app.config.AppConfig and spreads its settings across shared
 * singletons. It reads msgConfig from the response data and builds the result from it. On the way
 * it writes popup settings to PopupRegistry and a font size to FontSizeManager. When the data or
 * msgConfig is missing, it logs and uses a default config instead. It then stamps bootstrap values
 * onto the result and publishes it on PopupRegistry's historyStack. Last, it requests access
 * through PageFragment, so each emitted response runs this whole path once.
 */
package app.ad.events

import app.ads.fragment.PageFragment
import app.ads.fragment.PopupRegistry
import app.bootstrap.AppBootstrap
import app.media.model2.ApiResponse as ResultWrapper
import app.config.model.AppConfig
import app.crashreport.LogHelper
import app.font.FontSizeManager
import app.network.model.ApiResponse
import app.strings.StringDecoder.ByteStringDecoderAlt
import app.strings.StringDecoder
import androidx.lifecycle.Observer

class ResultObserver<T> (
    private val holder: ConfigHolder

) : Observer<ApiResponse<*>?> {
    override fun onChanged(value: ApiResponse<*>?) {
        // The cast allows null, so a null response or null data gives null here. Non-null data of
        // another type would throw ClassCastException.
        val appConfig = value?.data as AppConfig?

        val finalConfig: app.config.AppConfig? = when {
            appConfig == null -> {
                LogHelper.logDebug(
                    StringDecoder.decodeText(
                        byteArrayOf(),
                        239
                    ), StringDecoder.decodeText(
                        byteArrayOf(),
                        43
                    )
                )
                null
            }

            else -> {
                val msgConfig = appConfig.msgConfig

                if (msgConfig == null) {
                    LogHelper
                        .logDebug(
                            StringDecoder.decodeText(
                                byteArrayOf(),
                                147
                            ), StringDecoder.decodeText(
                                byteArrayOf(),
                                45
                            )
                        )
                    null
                } else {
                    // Build an app.config.AppConfig from the message config
                    app.config.AppConfig(msgConfig.sdkType).also { clone ->
                        clone.appIdValue = msgConfig.baiduConfig

                        // These settings go straight from msgConfig onto the shared PopupRegistry
                        // singleton, before the font size is applied.
                        PopupRegistry.getInstance().dismissOnTouch = msgConfig.isUseNewsAd()
                        PopupRegistry.getInstance().priority = msgConfig.getNewsFirstAdFlag()
                        PopupRegistry.getInstance().maxDepth = msgConfig.getNewsAdInterval()

                        // Unknown font types fall back to level 1
                        val fontLevel = when (msgConfig.getNewsFontType()) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                        val fontSizeManager = FontSizeManager.getInstance()
                        // The level is turned into a size, and that size is set on the manager's
                        // fontSize holder.
                        val size = fontSizeManager.levelToSize(fontLevel)
                        fontSizeManager.fontSize.setValue(size)
                    }
                }
            }
        }

        // A null finalConfig is replaced by a default built from a decoded value, so the rest of
        // the method always has a non-null result.
        val result = finalConfig ?: app.config.AppConfig(
            ByteStringDecoderAlt(
                byteArrayOf(),
                66
            )
        )

        LogHelper
            .logDebug(
                ByteStringDecoderAlt(
                    byteArrayOf(),
                    80
                ),
                StringDecoder.decodeText(
                    byteArrayOf(),
                    241
                )
                        + result.toString()
            )

        // These five fields are overwritten from AppBootstrap on both the built and the default
        // config. Because this happens after the log line above, the logged text does not include
        // them.
        val appBootstrap = AppBootstrap.instance
        result.name = appBootstrap.lsn
        result.version = AppBootstrap.appVersionLazy.value
        result.iconUrl = appBootstrap.channel
        result.publisher = appBootstrap.projectId
        result.region = appBootstrap.appId


        // The result is wrapped with code 0 and a decoded message. It is published here, before
        // the access request below.
        PopupRegistry.getInstance().historyStack.setValue(
            ResultWrapper(
                0,
                StringDecoder.decodeText(
                    byteArrayOf(),
                    228
                ),
                result
            )
        )

        // Access is requested on every onChanged call, whether the config came from the response
        // or from the default.
        PageFragment.getInstance()
            .requestAccess(AccessCallback)
    }
}
