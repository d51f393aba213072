package app.modules.base.util.common

/** The module's logger; its levels are the extensions in app.modules.base.util.log. */
object Logger
