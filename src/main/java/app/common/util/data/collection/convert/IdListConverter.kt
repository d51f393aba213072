package app.common.util.data.collection.convert

/** Turns collections of scene ids into lists of their own. */
object IdListConverter {
    /** A new list holding [ids] in their order. */
    @JvmStatic
    fun toList(ids: Collection<Int>): List<Int> = ArrayList(ids)
}
