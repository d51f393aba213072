/*
 * Lets a type return an offset that MultiTypeAdapter adds to its registration index.
 */
package ui.delegate

interface ViewTypeResolver<in T> {

  fun resolveViewType(position: Int, item: T): Int
}
