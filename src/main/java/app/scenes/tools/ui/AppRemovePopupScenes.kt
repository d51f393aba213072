/*
 * Wraps an AnimationBase with an empty items list; the interface exposes count, items, position
 * and reset.
 */
package app.scenes.tools.ui

class AppRemovePopupScenes<T>(val base: AnimationBase<T>) {

    val items = ArrayList<T>()

    interface AnimationBase<T> {
        fun getCount(): Int
        fun getItems(): List<T>
        fun setPosition(position: Int)
        fun reset()
    }
}
