package app.clock.net.http

import app.client.core.net.api.ClientSettings

/** The key pair of the cloud image session. */
class HttpSettings(secretId: String, secretKey: String) : ClientSettings(secretId, secretKey)
