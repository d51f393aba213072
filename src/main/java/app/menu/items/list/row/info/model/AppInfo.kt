package app.menu.items.list.row.info.model

import android.graphics.drawable.Drawable

/** An installation package (.apk) found on the storage: its app's name and package, the file, and its size. */
data class AppInfo(
    val name: String,
    val packageName: String,
    val path: String,
    /** Time the file was last changed, in milliseconds. */
    val installTime: Long,
    val icon: Drawable?,
    /** Size of the file in bytes. */
    val size: Long,
    /** [size] written for people (e.g. "12.3 MB"). */
    val sizeText: String,
)
