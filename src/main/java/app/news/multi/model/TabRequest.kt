/*
 * Identifies a tab by id with two optional ad view factories. The owner listener sits in the class
 * body, so equals, hashCode and copy ignore it.
 */
package app.news.multi.model

import app.ads.host.ViewEventListener
import app.ads.render.AdViewFactory
import common.text.TextResources

data class TabRequest(
    val tabId: String,
    val leftKey: AdViewFactory?,
    val rightKey: AdViewFactory?
) {
    var owner: ViewEventListener? = null

    /**
     * Joins decoded literals with tabId, leftKey and rightKey, ending with ")"; owner is left out.
     */
    override fun toString(): String {
        return TextResources.decode(byteArrayOf(), 177) + tabId +
            TextResources.decode(byteArrayOf(), 23) + leftKey +
            TextResources.decode(byteArrayOf(), 60) + rightKey + ")"
    }
}
