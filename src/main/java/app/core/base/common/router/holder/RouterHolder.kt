package app.core.base.common.router.holder

/** Values handed from the code that opens a route to the page it opens, by key. */
class RouterHolder {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    operator fun get(key: String): Any? = values[key]

    /** [get] under the name the gallery viewer uses. */
    fun lookup(key: String): Any? = get(key)

    companion object {
        /** The shared holder; the callers create it when it is still null. */
        @JvmStatic
        @Volatile
        var instance: RouterHolder? = null
    }
}
