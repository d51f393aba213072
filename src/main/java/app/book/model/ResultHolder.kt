package app.book.model

// Result holder
data class ResultHolder(
    val value: Any? = null,
    var result: Int = 0
)
