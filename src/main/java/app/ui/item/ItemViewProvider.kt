/*
 * Declares how an item inflates its view and the four margins around it.
 */
package app.ui.item

import android.view.LayoutInflater
import android.view.View

interface ItemViewProvider {
    fun inflateView(inflater: LayoutInflater): View

    fun getTopMargin(): Int

    fun getEndMargin(): Int

    fun getStartMargin(): Int

    fun getBottomMargin(): Int
}
