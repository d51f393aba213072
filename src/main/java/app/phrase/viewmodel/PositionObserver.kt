/*
 * Redraws one row of the fragment's phrase adapter at the position given by the observed
 * `FieldValue`'s count, and does nothing if the count is null.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.model.util.FieldValue
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PositionObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val position = (value as FieldValue).count ?: return
        fragment.phraseAdapter?.notifyItemChanged(position.toInt())
    }
}
