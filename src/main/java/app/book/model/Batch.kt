package app.book.model

import app.media.model2.DownloadTask

// Batch model
data class Batch(
    var enabled: Boolean,
    var count: Int,
    var items: List<DownloadTask>
)
