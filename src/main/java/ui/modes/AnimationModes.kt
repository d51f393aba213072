/*
 * Hands the inflater, layout id, parent and attach flag straight to DataBindingUtil.inflate and
 * returns its binding object unchanged.
 */
package ui.modes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a layout together with its data binding. */
object AnimationModes {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
