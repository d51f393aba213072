/*
 * Host that consumes or broadcasts events, can close, and exposes a nullable Activity and parent
 * ViewGroup.
 */
package app.ads.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {

    fun consumeEvent(event: Any): Boolean

    fun notifyEvent(event: Any)

    fun close()

    val activity: Activity?

    fun getParent(): ViewGroup?
}
