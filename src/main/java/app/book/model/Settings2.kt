/*
 * Mutable settings whose defaults are enabled, an empty name, zero timeout and null items.
 */
package app.book.model

import app.media.model2.DownloadTask

data class Settings2 (
    var enabled: Boolean = true,
    var name: String = "",
    var timeout: Long = 0L,
    var items: List<DownloadTask>? = null
)
