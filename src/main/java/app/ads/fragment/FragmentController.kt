/*
 * Contract for a component that reports readiness and load state, builds an optional page fragment
 * per index and URL, and reports access through a callback.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.media.model2.ValueConsumer

interface FragmentController {

    val isReady: Boolean

    val isLoaded: Boolean

    fun createPage(index: Int, url: String): Fragment?

    fun requestAccess(onAccessReady: ValueConsumer<Boolean>)
}
