/*
 * Pairs a fixed title with a mutable visibility flag and a replaceable no-argument callback.
 */
package app.book.model

data class ListenerBinding(
    val title: String,
    var visible: Boolean,
    var listener: () -> Unit
)
