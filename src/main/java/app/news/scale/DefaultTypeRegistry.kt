package app.news.scale

import app.ui.mvvm.BaseViewModel
import common.text.TextResources

class DefaultTypeRegistry : BaseViewModel() {
    companion object {
        // Runs once when the class is loaded; the result is not kept.
        init {
            TextResources.decode(byteArrayOf(), 70)
        }
    }
}
