/*
 * Callback contract that reports a selected item by its position.
 */
package app.gallery.preview.callback

interface ItemClickListener {

    fun onItemSelected(itemPosition: Int)
}
