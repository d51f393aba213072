package oOOOooo0.ooOoOO0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view model provider (androidx.lifecycle.ViewModelProvider): gives out the view models kept in
 * [store], made by [factory] when missing; its factory types stand in it under the names the callers use.
 */
open class ooO00O0o(store: ViewModelStore, factory: ViewModelProvider.Factory) : ViewModelProvider(store, factory) {

    /** Factory: makes a view model of the class asked for. */
    interface oO0O0OoO : ViewModelProvider.Factory {

        /** create: a new view model of [modelClass]. */
        fun <T : oo0oOOo0> oOOooOoo(modelClass: Class<T>): T

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            oOOooOoo(modelClass.asSubclass(oo0oOOo0::class.java) as Class<oo0oOOo0>) as T
    }

    /** OnRequeryFactory: told when a view model already in the store is given out again. */
    open class o0Oo0O00_2 : ViewModelProvider.OnRequeryFactory() {

        /** onRequery: [viewModel] was found in the store; nothing to do unless overridden. */
        open fun oO0O0OoO(viewModel: ViewModel?) {
        }

        override fun onRequery(viewModel: ViewModel) {
            oO0O0OoO(viewModel)
        }
    }

    /** KeyedFactory: makes a view model knowing the key it is stored under. */
    abstract class o0000oO : o0Oo0O00_2(), ViewModelProvider.Factory {

        /** create: a new view model of [modelClass], to be stored under [key]. */
        abstract fun <T : ViewModel> o0000oO(key: String, modelClass: Class<T>): T

        /** The provider hands the key over in [extras]. */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val key = extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]
                ?: throw UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory")
            return o0000oO(key, modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory")
    }
}
