/*
 * Passes each LiveData change to the fragment's view model, which builds type items for this
 * observer's name.
 */
package app.background.pager

import app.image.model.TemplateList
import androidx.lifecycle.Observer

class SelectionObserver<T>(val fragment: ChangeBgFragment, val name: String) : Observer<Any?> {
    override fun onChanged(paramT: Any?) {
        // The unchecked cast throws if the value is null or not a TemplateList.
        fragment.getViewModel().buildTypeItems(paramT as TemplateList, name)
    }
}
