/*
 * Captures List<String> as a Gson TypeToken subclass for generic deserialization.
 */
package app.config.model

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
