package common.collections

/** Views of arrays as collections, without copying. */
object ArrayViews {

    /** The elements of [array], in order, as an Iterable backed by the array. */
    @JvmStatic
    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
}
