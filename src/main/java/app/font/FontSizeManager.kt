package app.font

import app.viewmodel.ScaleViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The news text size set from the remote news config: font levels 0 (regular), 1 (large) and
 * 2 (extra large) map to the text scale states 1, 2 and 3 that [ScaleViewModel] turns into a scale.
 */
class FontSizeManager private constructor() {

    /** The current text scale state (1..3), shared with [ScaleViewModel]. */
    val fontSize: MutableLiveData<Int>
        get() = ScaleViewModel.instance.scaleState

    /** Text scale state of the font [level] (0..2); other levels take the large size. */
    fun levelToSize(level: Int): Int = when (level) {
        0 -> 1
        1 -> 2
        2 -> 3
        else -> 2
    }

    companion object {
        private val instance = lazy { FontSizeManager() }

        @JvmStatic
        fun getInstance(): FontSizeManager = instance.value
    }
}
