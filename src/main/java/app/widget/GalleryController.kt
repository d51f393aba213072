package app.widget

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GalleryController {

    private lateinit var binding: GalleryBinding

    class TextSetter(private val captured: Any?, initialValue: Any?, private val controller: GalleryController) :
        ObservableProperty<Any?>(initialValue) {

        override fun afterChange(property: KProperty<*>,  oldValue: Any?, newValue: Any?) {
            // Show the new text in the bound text view
            controller.binding.textView.text = newValue as String?
        }

    }
}
