package app.gallery.preview.callback

/** Told of a value picked on a control (a bar's progress, a list's item). */
interface ItemSelectCallback {
    fun onItemSelected(value: Int)
}
