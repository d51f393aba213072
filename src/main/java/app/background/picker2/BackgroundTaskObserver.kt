/*
 * Each emitted value is cast to String, with null turned into "". An ImageLoadCoroutine2 built
 * from it and this observer is then launched in the default scope.
 */
package app.background.picker2

import app.background.edit.BackgroundEditActivity
import app.util.CoroutineUtils
import androidx.lifecycle.Observer

class BackgroundTaskObserver<T>(
    @JvmField val host: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(it: T) {
        val stringVal = it as String?
        CoroutineUtils.launch(CoroutineUtils.defaultScope(), block = ImageLoadCoroutine2(this, stringVal.orEmpty()))
    }
}
