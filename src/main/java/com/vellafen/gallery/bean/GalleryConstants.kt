package com.vellafen.gallery.bean

/** Constants of the gallery's media removal. */
object GalleryConstants {

    /** How a move of a media file to the recycle bin ended. */
    enum class RemoveStatus {
        /** The file was backed up and removed from the media store. */
        REMOVED,

        /** The system asked the user for permission first (Android 10+); the result arrives later. */
        REJECT_BY_PERMISSION
    }
}
