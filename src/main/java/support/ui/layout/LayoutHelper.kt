package support.ui.layout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** A [ConstraintSet] whose changes are put back on a layout by [apply]. */
class LayoutHelper : ConstraintSet() {

    /** Applies these constraints to [layout] (ConstraintSet.applyTo). */
    fun apply(layout: ConstraintLayout) {
        applyTo(layout)
    }
}
