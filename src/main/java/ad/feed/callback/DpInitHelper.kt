/*
 * Sets up the content SDK, first trying to pass a parsed token configuration to a method found by
 * reflection, then calling DPSdk.init with one of two decoded key strings, chosen by whether that
 * token step succeeded. A shared counter caps attempts: at three or more, init only logs the count
 * and returns. The result LiveData is declared here, but no method in this object posts to it.
 * buildSessionKey separately joins the current popup tag with an access value.
 */
package ad.feed.callback

import android.content.Context
import app.ads.fragment.DefaultTag
import app.ads.fragment.PopupRegistry
import app.storage.ConfigKey.debug
import app.storage.ConfigKey.info
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.sdk.content.feed.core.model.TokenConfig
import com.sdk.content.feed.core.parser.TokenParser
import com.sdk.content.feed.core.state.SdkStatus
import com.sdk.content.feed.core.util.NoObfuscation
import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher
import androidx.lifecycle.MutableLiveData
import common.text.TextResources
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

object DpInitHelper {

    /**
     * Compared against 3 in init. The methods here only read it.
     */
    val retryCount = AtomicInteger(0)
    val initResult = MutableLiveData<Boolean>()

    init {
        TextResources.decode(byteArrayOf(), 42)
    }

    fun init(appContext: Context, token: String?) {
        // Once three or more attempts are counted, SDK setup is skipped and only the count is
        // logged.
        if (retryCount.get() >= 3) {
            DefaultTag.debug(
                TextResources.decode(byteArrayOf(), 93),
                BuilderCipher.appendDecoded(
                    byteArrayOf(), 26,
                    StringBuilder().append(TextResources.decode(byteArrayOf(), 54)).append(retryCount.get())
                )
            )
            return
        }

        // Both init paths share this config, which turns off app log init and routes the init
        // callback to DpSdkInitListener.
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(DpSdkInitListener.INSTANCE)
            .build()

        // Stays true only when a non-empty token parses to a non-null config and the reflective
        // hand-off throws nothing.
        var tkOk = true
        try {
            // A null or empty token yields no config. Otherwise the token is decoded and then
            // parsed.
            val tokenConfig = if (token.isNullOrEmpty()) {
                DefaultTag.info(TextResources.decode(byteArrayOf(), 228), StringCipher.decode(byteArrayOf(), 249))
                null
            } else {
                TokenParser.parse(NoObfuscation.decode(token))
            }
            if (tokenConfig != null) {
                invokeInit(tokenConfig)
            } else {
                tkOk = false
                DefaultTag.info(StringCipher.decode(byteArrayOf(), 200), StringCipher.decode(byteArrayOf(), 181))
            }
        } catch (e: Throwable) {
            // Any throwable from decoding, parsing or reflection is caught here, so the SDK still
            // initializes, but on the fallback key.
            tkOk = false
            e.printStackTrace()
        }

        if (tkOk) {
            DPSdk.init(appContext, StringCipher.decode(byteArrayOf(), 79), config)
        } else {
            DPSdk.init(appContext, StringCipher.decode(byteArrayOf(), 251), config)
        }

        // Logs the token-step outcome together with the current SDK status state.
        val nvStatus: SdkStatus = SdkStatus.INSTANCE
        DefaultTag.info(
            TextResources.decode(byteArrayOf(), 9),
            TextResources.decode(byteArrayOf(), 203) + tkOk +
                    StringCipher.decode(byteArrayOf(), 77) + nvStatus.state
        )
    }

    // Hands the token config to a non-public method looked up by reflection
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Finds a declared method that takes one TokenConfig on a class named by a decoded string,
     * forces it accessible, and invokes it with the Class object as receiver, which suits a static
     * method. Lookup or invocation failures propagate to init.
     */
    fun invokeInit(tokenConfig: TokenConfig) {
        val clazz: Class<*> = Class.forName(TextResources.decode(byteArrayOf(), 38))
        val method: Method = clazz.getDeclaredMethod(StringCipher.decode(byteArrayOf(), 165), TokenConfig::class.java)
        method.isAccessible = true
        method.invoke(clazz, tokenConfig)
    }

    /**
     * When access or the current popup's tag is null or empty, the tag is returned as is, so it is
     * null if there is no current popup. Otherwise the result is the tag, a decoded separator and
     * access: tag "a" with access "b" gives "a", separator, "b".
     */
    fun buildSessionKey(access: String?): String? {
        val tok = PopupRegistry.getInstance().getCurrent()?.tag
        if (access.isNullOrEmpty() || tok.isNullOrEmpty()) return tok
        return "$tok${TextResources.decode(byteArrayOf(), 150)}$access"
    }
}
