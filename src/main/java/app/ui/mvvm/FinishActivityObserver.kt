package app.ui.mvvm

import app.util.text.codec.cipher.StringCipher
import oOOOooo0.ooOoOO0.oo00oo0O

/**
 * Observer that finishes the activity when the check on the emitted value passes.
 */
class FinishActivityObserver<T>(val activity: BindingActivity<*, *>) : oo00oo0O<Any?> {
    override fun onChanged(value: Any?) {
        val completed = value as Boolean?
        if (StringCipher.matches(byteArrayOf(), 205, completed)) {
            activity.finish()
        }
    }
}
