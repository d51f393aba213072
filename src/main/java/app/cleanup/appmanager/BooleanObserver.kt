package app.cleanup.appmanager

import oOOOooo0.ooOoOO0.oo00oo0O

object BooleanObserver : oo00oo0O<Boolean?> {
    // The result is ignored.
    override fun onChanged(aBoolean: Boolean?) {

    }
}
