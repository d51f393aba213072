/*
 * Tries to open a URL string in an outside app through an implicit Intent and passes URIs it did
 * not hand off to the callback. The scheme is compared case-insensitively against two decoded
 * values, and a match skips the launch. The context and the logger are fetched again on every
 * access rather than stored.
 */
package app.ad.webview.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.di.AppComponentHolder
import app.base.lib.core.log.factory.LoggerFactory
import app.util.text.codec.cipher.StringCipher
import lib.callback.common.functions.Callback2
import common.text.TextResources

/**
 * 功能描述: 重定向
 */
class UrlOpener constructor(val resultCallback: Callback2<Uri>) {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context


    /**
     * Returns 0 when an outside activity started; 1 for empty or unparseable input or a matching
     * scheme; 2 when startActivity threw.
     */
    fun openUrl(inputUrl: String): Int {
        if (inputUrl.isEmpty()) return 1
        val uri: Uri
        try {
            uri = Uri.parse(inputUrl)
        } catch (o7: Exception) {
            logger.error(StringCipher.decode(byteArrayOf(), 168) + inputUrl)
            return 1
        }
        logger.debug(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 73) + inputUrl)
        val isInternalScheme = uri.scheme.equals(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 136), true)
                || uri.scheme.equals(StringCipher.decode(byteArrayOf(), 51), true)
        var result = 1
        if (!isInternalScheme) {
            //打开外部程序
            val context = context
            val intent = Intent(StringCipher.decode(byteArrayOf(), 89))
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context; without it startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 22))
            intent.addCategory(StringCipher.decode(byteArrayOf(), 57))
            intent.data = uri
            result = try {
                context.startActivity(intent)
                0
            } catch (ose: Exception) {
                logger.warn(StringCipher.decode(byteArrayOf(), 59) + inputUrl)
                2
            }
        }
        //反馈结果
        if (result != 0) {
            // Reached only with a parsed URI and a code of 1 or 2. The early returns above never
            // call the callback.
            resultCallback.accept(uri)
        }
        return result
    }

    val logger: LoggerFactory.FileLogger
        get() = LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 91))

}
