package app.notification

import com.google.gson.Gson

/** The Gson the notification cleaner writes and reads its lists with. */
object JsonHelper {
    @JvmField
    val gson: Gson = Gson()
}
