package oOOOooo0.oOOoo0O0.ooO0oOoO

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** ConstraintSet under the name the code uses for it: copy a layout's constraints, size one view, apply them back. */
class oO0O0OoO : ConstraintSet() {
    /** ConstraintSet.clone: takes the constraints of [layout]. */
    fun ooO0oOoO(layout: ConstraintLayout) = clone(layout)

    /** ConstraintSet.constrainWidth: the width of view [viewId] in pixels. */
    fun oo00oOo(viewId: Int, width: Int) = constrainWidth(viewId, width)

    /** ConstraintSet.constrainHeight: the height of view [viewId] in pixels. */
    fun o0Oo0O00(viewId: Int, height: Int) = constrainHeight(viewId, height)

    /** ConstraintSet.applyTo: sets the constraints on [layout]. */
    fun oO0O0OoO(layout: ConstraintLayout) = applyTo(layout)
}
