/*
 * Holds one shared Registry, created lazily, whose mutable fields carry the current PluginState,
 * the ServiceConfig and a decoded label; callers reach it through getInstance.
 */
package app.service.config

import app.util.CoroutineUtils
import app.service.config.plugin.PluginState
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.strings.StringDecoder

class Registry {
    /**
     * Both references start as null and are only set by callers, so readers must handle null.
     */
    @JvmField var child: PluginState? = null
    @JvmField var config: ServiceConfig? = null
    @JvmField var label: String = ByteStringDecoderAlt.decode(byteArrayOf(), 165)

    companion object {
        // Shared instance, created on first use.
        @JvmField val lazyInstance: Lazy<Registry> = CoroutineUtils.createLazy { Registry() }

        init {
            StringDecoder.decodeText(byteArrayOf(), 118)
        }

        // Every call returns the same instance; the first call creates it through the Lazy built
        // by CoroutineUtils.
        fun getInstance(): Registry {
            return lazyInstance.value
        }
    }
}
