/*
 * Exposes the pull-to-refresh layout's theme attribute and its styleable ids as static fields, so
 * Java code can read them directly. The styleable array and its index fields are used together
 * when the layout reads its attributes.
 */
package app.ad.webview.impl

import android.inctsyqg.ojctsapple.R

/** The theme attribute that styles the pull-to-refresh layout's states. */
object LibraryResources {
    /**
     * This is an attribute id, not a style: resolving it against the theme gives the style
     * resource.
     */
    @JvmField
    val loadingStateStyle: Int = R.attr.loadingStateStyle
}

/** The pull-to-refresh layout's attributes and their indices. */
object SwipeRefreshStyleable {
    /**
     * This array is passed to obtainStyledAttributes. Each Int below is a position in the
     * TypedArray it returns and is valid only with this array.
     */
    @JvmField val SwipeRefreshLoadingStateLayout: IntArray = R.styleable.SwipeRefreshLoadingStateLayout
    @JvmField val SwipeRefreshLoadingStateLayout_lsEmptyLayout: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout
    @JvmField val SwipeRefreshLoadingStateLayout_lsErrorLayout: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout
    @JvmField val SwipeRefreshLoadingStateLayout_lsEmptyIcon: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon
    @JvmField val SwipeRefreshLoadingStateLayout_lsEmptyText: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText
    @JvmField val SwipeRefreshLoadingStateLayout_lsErrorIcon: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon
    @JvmField val SwipeRefreshLoadingStateLayout_lsErrorText: Int = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText
}
