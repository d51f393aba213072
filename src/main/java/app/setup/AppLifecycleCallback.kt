/*
 * Application callback that stores one decoded value under a decoded key in the shared PrefixStore
 * instance when the application is created. The remaining hooks do nothing, and it reports
 * priority 0 and false for multi-process.
 */
package app.setup

import android.app.Application
import android.content.Context

import app.cache.store.PrefixStore

import com.dn.vi.app.base.app.callback.IAppCallback

import app.strings.codec.bytes.alt.ByteStringDecoderAlt

import lib.text.codec.impl.TextDecoder

class AppLifecycleCallback : IAppCallback {
    override fun priority(): Int = 0
    override fun onTerminate(application: Application) {}

    override fun onCreate(application: Application) {
        val prefix = ByteStringDecoderAlt.decode(byteArrayOf(), 0x5c)
        val value = TextDecoder.decodeText(byteArrayOf(), 0xda)
        // Runs on each application creation.
        PrefixStore.getInstance().putValue(prefix, value)
    }
    override fun onLowMemory(application: Application) {}
    override fun isMultiProcess() = false
    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}
