/*
 * Specializes ContextStringProvider with a setting name decoded at construction, leaving only the
 * context and the fallback to callers.
 */
package app.service.config

import android.content.Context
import app.strings.StringDecoder

class DefaultContextStringProvider(context: Context, defaultValue: String = "") : ContextStringProvider(context,
        StringDecoder.decodeText(byteArrayOf(), 154), defaultValue)
