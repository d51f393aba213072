package app.background.picker2

import app.background.edit.BackgroundEditActivity
import app.util.CoroutineUtils
import oOOOooo0.ooOoOO0.oo00oo0O

class BackgroundTaskObserver<T>(
    @JvmField val host: BackgroundEditActivity
) : oo00oo0O<T> {
    override fun onChanged(it: T) {
        val stringVal = it as String?
        CoroutineUtils.launch(CoroutineUtils.defaultScope(), block = ImageLoadCoroutine2(this, stringVal.orEmpty()))
    }
}
