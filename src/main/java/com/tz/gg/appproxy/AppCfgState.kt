/*
 * Wraps an atomic integer state code and classifies its current value as success, failure or
 * running by asking the injected flag checker, reading the value once per property access.
 */
package com.tz.gg.appproxy

import app.ad.webview.api.FlagChecker
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a state code, starting at -1, and reads it through [stateChecker].
 */
internal class AppCfgState(private val stateChecker: FlagChecker) :
    AtomicInteger(-1) {

    /**
     * Narrowing goes through toInt, so values outside the byte range wrap, e.g. 300 becomes 44.
     */
    override fun toByte(): Byte = toInt().toByte()

    override fun toShort(): Short = toInt().toShort()

    /**
     * Success covers two checker outcomes, clicked or closed, both tested on the single value
     * read.
     */
    val isSuccess: Boolean
        get() = get().let {
            return@let stateChecker.isClicked(it) || stateChecker.isClosed(it)
        }

    val isFailure: Boolean
        get() = get().let {
            return@let stateChecker.isHidden(it)
        }

    val isRunning: Boolean
        get() = get().let {
            return@let stateChecker.isLoaded(it)
        }
}
