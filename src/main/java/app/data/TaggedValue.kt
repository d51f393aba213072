/*
 * Immutable pairing of an integer key with an optional name and a generic param.
 */
package app.data

data class TaggedValue<T>(
    val key: Int,
    val name: String? = null,
    val param: T? = null,
) {

    companion object
}
