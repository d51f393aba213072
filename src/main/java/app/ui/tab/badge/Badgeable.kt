/*
 * A view can take a badge either as a count or as a shown/hidden flag.
 */
package app.ui.tab.badge

interface Badgeable {

    fun setBadge(count: Int)

    fun setBadge(show: Boolean)

}
