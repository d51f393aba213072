/*
 * Callbacks for closing, and for intercepting or dispatching events against a ViewHost, each
 * returning a Boolean.
 */
package app.ads.host

import app.ads.render.AdViewFactory

interface ViewEventListener {

    fun close()

    fun onInterceptEvent(host: ViewHost, ev: AdViewFactory): Boolean

    fun onDispatchEvent(host: ViewHost, ev: AdViewFactory, viewMap: AdViewFactory): Boolean
}
