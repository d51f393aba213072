package app.photo.ui.adapter

/** One picture of the photo lists: the path of its file. */
data class PhotoItem(val url: String?)
