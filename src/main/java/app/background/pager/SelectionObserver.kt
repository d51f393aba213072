package app.background.pager

import app.image.model.TemplateList
import lib.observe.Observer

class SelectionObserver<T>(val fragment: ChangeBgFragment, val name: String) : Observer<Any> {
    override fun onChanged(paramT: Any?) {
        fragment.bindViewModel().buildTypeItems(paramT as TemplateList, name)
    }
}
