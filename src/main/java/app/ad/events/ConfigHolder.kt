package app.ad.events

import java.util.concurrent.atomic.AtomicBoolean

import app.strings.StringDecoder.ByteStringDecoderAlt

class ConfigHolder private constructor() {

    private val initialized = AtomicBoolean(false)

    /** Whether the holder was already linked to the config events (set once by the app start). */
    val started: AtomicBoolean
        get() = initialized

    companion object {

        // Use lazy to ensure thread-safe singleton initialization.
        // This prevents multiple instances from being created under concurrent access.
        private val lazyInstance: Lazy<ConfigHolder> = lazy { ConfigHolder() }

        val instance: ConfigHolder
            get() = lazyInstance.value

        init {
            // The decoded value is not used.
            ByteStringDecoderAlt(byteArrayOf(), 138)
        }
    }
}
