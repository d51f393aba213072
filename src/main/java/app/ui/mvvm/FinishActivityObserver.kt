package app.ui.mvvm

import app.util.text.codec.cipher.StringCipher
import androidx.lifecycle.Observer

/**
 * Observer that finishes the activity when the check on the emitted value passes.
 */
class FinishActivityObserver<T>(val activity: BindingActivity<*, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val completed = value as Boolean?
        if (StringCipher.matches(byteArrayOf(), 205, completed)) {
            activity.finish()
        }
    }
}
