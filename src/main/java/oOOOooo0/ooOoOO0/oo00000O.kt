package oOOOooo0.ooOoOO0

import androidx.arch.core.util.Function
import androidx.lifecycle.Observer

/**
 * The observer that maps a source's values into [result] (as Transformations.map does): each value
 * goes through [mapper] and the outcome becomes the value of [result].
 */
class oo00000O<X, Y>(
    private val result: oOOoOo0O_2<Y>,
    private val mapper: Function<X, Y>
) : Observer<X> {

    override fun onChanged(value: X) {
        result.value = mapper.apply(value)
    }
}
