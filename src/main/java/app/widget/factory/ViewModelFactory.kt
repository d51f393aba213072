/*
 * Builds view models on request: asking for WidgetStoreViewModel returns a new instance on each
 * call, and any other class throws IllegalArgumentException.
 */
package app.widget.factory

import oOOOooo0.ooOoOO0.oo0oOOo0
import oOOOooo0.ooOoOO0.ooO00O0o

class ViewModelFactory : ooO00O0o.oO0O0OoO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oo0oOOo0> oOOooOoo(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of WidgetStoreViewModel, so requesting a
        // parent class still returns this view model.
        if (modelClass.isAssignableFrom(WidgetStoreViewModel::class.java)) {
            return WidgetStoreViewModel() as T
        }
        throw IllegalArgumentException(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 160)
        )
    }
}
