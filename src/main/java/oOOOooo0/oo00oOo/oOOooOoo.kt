package oOOOooo0.oo00oOo

/** A new, empty mutable map (keeps insertion order). */
fun <K, V> oOOooOoo(): MutableMap<K, V> = LinkedHashMap()
