package com.example.app.proxy.log

import app.logging.core.Logger

/**
 * Logger with the fixed tag of the config requests.
 */
object ProxyLog : Logger() {

    override fun getTag(): String = "ProxyLog"
}
