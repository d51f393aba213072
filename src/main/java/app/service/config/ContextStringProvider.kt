/*
 * Supplies a string setting on demand: each call reads the named entry through SettingsReader for
 * the held context, falling back to the stored default value.
 */
package app.service.config

import android.content.Context
import app.platform.core.device.system.settings.SettingsReader
import java.util.concurrent.Callable

open class ContextStringProvider(context: Context, name: String, defaultValue: String) : Callable<String> {
    @JvmField val context: Context
    @JvmField val defaultValue: String
    @JvmField val name: String
    
    init {
        this.context = context
        this.name = name
        this.defaultValue = defaultValue
    }
    
    override fun call(): String {
        // The elvis operator covers a null result from the reader, so call never returns null; any
        // non-null value from the reader is returned unchanged.
        return SettingsReader.getString(context, name, defaultValue) ?: defaultValue
    }
}
