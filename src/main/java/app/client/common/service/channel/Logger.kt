package app.client.common.service.channel

/** The news module's logger; its levels are the extensions in app.client.common.service.logging. */
object Logger
