package o0Oo0O00.Ooooo0o.oOOooOoo

import kotlin.reflect.KClass
import ui.delegate.ItemBinder
import ui.delegate.ItemDelegate
import ui.delegate.MultiTypeAdapter

/** The multi-type list adapter under the name its callers use: register item types, then set the items. */
open class oooo0ooO : MultiTypeAdapter() {

    /** Registers [binder] for the items of [clazz]. */
    fun <T : Any> oOOOooo0(clazz: KClass<T>, binder: ItemBinder<T, *>) {
        register(clazz, binder)
    }

    /** Registers [delegate] for the items of [clazz]. */
    fun <T : Any> o0ooO0o(clazz: Class<T>, delegate: ItemDelegate<T, *>) {
        register(clazz, delegate)
    }

    /** Replaces the items shown. */
    fun ooOOoOo0(list: List<Any>) {
        items = list
    }
}
