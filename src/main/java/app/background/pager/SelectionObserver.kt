package app.background.pager

import app.image.model.TemplateList
import oOOOooo0.ooOoOO0.oo00oo0O as Observer

class SelectionObserver<T>(val fragment: ChangeBgFragment, val name: String) : Observer<Any> {
    override fun onChanged(paramT: Any?) {
        fragment.getViewModel().buildTypeItems(paramT as TemplateList, name)
    }
}
