package app.base.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.di.AppComponentHolder

/** A view model that reaches the application's context. */
abstract class AnimationBase : ViewModel() {

    /** The application's context. */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()
}
