package app.client.core.net.api

/** The key pair a cloud client signs its requests with. */
open class ClientSettings(val secretId: String, val secretKey: String)
