package app.util

import app.scenes.tools.ui.GsonProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The shared Gson instance, with a helper to read JSON arrays. */
object GsonHolder {

    val instance: Gson
        get() = GsonProvider.gson

    /** Reads [json] as a list of [type]; null when it is empty or not valid JSON. */
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            instance.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}
