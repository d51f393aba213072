package data.record

/** The server's answer to a saved record: a result code and its message. */
class EventRecord(
    var code: Int = 0,
    var message: String? = null
)
