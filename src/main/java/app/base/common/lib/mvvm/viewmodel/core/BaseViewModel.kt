package app.base.common.lib.mvvm.viewmodel.core

import android.content.Context
import app.core.di.AppComponentHolder

/** The app's base view model ([app.ui.mvvm.BaseViewModel]) that also hands out the application's context. */
abstract class BaseViewModel : app.ui.mvvm.BaseViewModel() {

    /** The application's context. */
    fun getContext(): Context = AppComponentHolder.baseAppComponent.context()
}
