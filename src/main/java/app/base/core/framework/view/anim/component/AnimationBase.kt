package app.base.core.framework.view.anim.component

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.di.AppComponentHolder

/**
 * A view model that runs something (a ticker, a receiver) while it lives: [stop] ends it, and is
 * called when the model is cleared.
 */
abstract class AnimationBase : ViewModel() {

    /** The application context. */
    fun appContext(): Context = AppComponentHolder.baseAppComponent.appContext()

    /** Ends what this model runs. */
    open fun stop() {}

    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
