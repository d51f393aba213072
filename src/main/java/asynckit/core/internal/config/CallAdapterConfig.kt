package asynckit.core.internal.config

/** How the calls of a Retrofit client are adapted: [DEFAULT] runs each call on the thread that subscribes to it. */
enum class CallAdapterConfig {
    DEFAULT
}
