/*
 * Registers the app with the WeChat Open SDK whenever this broadcast arrives, after logging it.
 */
package app.ralrilor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.logging.FileLogger.AppEnvironment
import core.framework.android.base.util.ThumbnailAdapter.AppPrefs
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class WeChatRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val mLog = AppEnvironment.currentLoader(WeChatRegisterReceiver::class.java.simpleName)
        mLog.info(TextDecoder.decodeText(byteArrayOf(), 190))
        // A null context skips registration, since both the preference read and the SDK factory
        // need one.
        if (context != null) {
            // Registers the app with the WeChat SDK using the stored app id
            AppPrefs.getString(context.applicationContext, StringDecoder.decode(byteArrayOf(), 120), "").let {
                // The same stored id creates the API object and registers it; a missing id passes
                // the default through unchanged.
                WXAPIFactory.createWXAPI(context, it).registerApp(it)
            }
        }
    }

}
