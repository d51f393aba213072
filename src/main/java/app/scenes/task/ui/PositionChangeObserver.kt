/*
 * Redraws one row of the fragment's adapter when an observed position arrives, skipping null or
 * out-of-range positions.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer

class PositionChangeObserver<T>(private val fragment: TaskFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // Null becomes -1, which the range check below rejects.
        val index = (t as Int?) ?: -1
        with(fragment.adapter) {
            val size = items.size
            if (index >= 0 && size > index) {
                notifyItemChanged(index)
            }
        }
    }
}
