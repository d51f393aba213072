/*
 * Holds mutable per-item view state: size, view, selection, visibility and alpha.
 */
package app.ui.item

import android.view.View

class ItemViewState {
    var width = 0
    var height = 0

    var itemView: View? = null

    var selected = false
    var visible = true

    var alpha = 0xff
}
