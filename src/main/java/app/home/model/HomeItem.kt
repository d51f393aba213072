/*
 * Data holder for a typed home entry with a mutable title and optional untyped children.
 */
package app.home.model

data class HomeItem(val type: Int, var title: String, var children: List<Any>? = null) {}
