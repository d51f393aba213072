package ooOOo.oooo0ooO

/** Collection and map helpers of kotlin.collections (CollectionsKt, MapsKt) under the names the callers use. */
object o0Oo0O00_2 {

    /** listOf: a read-only list of [elements]. */
    @JvmStatic
    fun <T> oO0O0OoO(vararg elements: T): List<T> = elements.asList()

    /** take: the first [n] elements of [items] (all of them when there are fewer). */
    @JvmStatic
    fun <T> oo00oo0O(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /** mapOf: a read-only map of [pairs], in their order. */
    @JvmStatic
    fun <K, V> oooooOOO(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
