package app.net.policy

/** How a request's answer is taken: [FIRST] takes the first answer the call gives. */
enum class RequestMode {
    FIRST,
}
