package app.cleanup.list

import app.media2.MediaItem

/** An app item's size: the length of its package file. */
val MediaItem.fileSize: Long get() = getFileSize()
