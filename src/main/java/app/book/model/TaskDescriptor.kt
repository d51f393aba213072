package app.book.model

import app.media.model2.NavigationEntry

// Task descriptor
data class TaskDescriptor(
    var type: Int = 0,
    var flags: Int = 0,
    var label: String = "",
    var tag: String = "",
    var payload: NavigationEntry? = null
)
