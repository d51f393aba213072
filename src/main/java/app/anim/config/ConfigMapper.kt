package app.anim.config

import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the config answer fetched for [key] into an object of [type]; an empty answer is an error
 * (so the subscriber falls back to its defaults).
 */
class ConfigMapper<T : Any>(private val key: String, private val type: Class<T>) : Function<JsonElement, T> {
    override fun apply(element: JsonElement): T {
        if (element.isJsonNull) throw NoSuchElementException("no config for $key")
        return Gson().fromJson(element, type) ?: throw NoSuchElementException("no config for $key")
    }
}
