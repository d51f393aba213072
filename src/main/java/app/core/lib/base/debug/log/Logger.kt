package app.core.lib.base.debug.log

/** The tools' debug logger (com.common.sdk.core.log.util.Logger) under the name the magnifier's zoom listener uses. */
typealias Logger = com.common.sdk.core.log.util.Logger
