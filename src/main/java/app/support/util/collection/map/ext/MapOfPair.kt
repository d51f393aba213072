package app.support.util.collection.map.ext

/** A read-only map holding the one [pair] (event parameters). */
fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
