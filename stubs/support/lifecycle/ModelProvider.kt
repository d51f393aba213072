// Stands in for the factory kinds of androidx.lifecycle.ViewModelProvider under the name the pages
// use, as lifecycle before 2.5 had them; the lifecycle served here (2.6.2) has no keyed factory.
package support.lifecycle

import androidx.lifecycle.ViewModel

class ModelProvider {
    /** A factory that is told when a view model already in the store is asked for again. */
    open class OnRequeryFactory {
        open fun onRequery(viewModel: ViewModel?) {}
    }

    /** A factory that creates a view model knowing the key it is stored under. */
    abstract class KeyedFactory {
        abstract fun <T : ViewModel> create(key: String, modelClass: Class<T>): T
    }
}
