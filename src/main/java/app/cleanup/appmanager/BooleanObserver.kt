package app.cleanup.appmanager

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean?> {
    // The result is ignored.
    override fun onChanged(aBoolean: Boolean?) {

    }
}
