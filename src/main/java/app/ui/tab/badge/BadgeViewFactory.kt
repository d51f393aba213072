/*
 * Builds a BadgeTabView from a Context (first argument) and a TabItem (third), copying the item's
 * position and title. The second argument is unused.
 */
package app.ui.tab.badge

import android.content.Context
import app.media.model2.TriFunction
import app.ui.tab.model.TabItem

class BadgeViewFactory<T, O, P, R> : TriFunction<T, O, P, R> {

    override fun apply(t: T, o: O, p: P): R {
        val context = t as Context
        val item = p as TabItem
        val view = BadgeTabView(context)
        view.mResId = item.getPosition()
        view.mName = item.title
        return view as R
    }

    companion object {
        @JvmField
        val DEFAULT = BadgeViewFactory<Any?, Any?, Any?, Any?>()
    }

}
