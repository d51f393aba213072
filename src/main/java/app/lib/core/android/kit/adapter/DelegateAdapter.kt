package app.lib.core.android.kit.adapter

import ui.delegate.ItemDelegate
import ui.delegate.MultiTypeAdapter
import kotlin.reflect.KClass

/** A [MultiTypeAdapter] whose rows are drawn by the delegate added for the item's class. */
class DelegateAdapter<T : Any> : MultiTypeAdapter() {

    /** Draws the items of [clazz] with [delegate]. */
    @Suppress("UNCHECKED_CAST")
    fun addDelegate(clazz: KClass<*>, delegate: ItemDelegate<*, *>) {
        register(clazz.java as Class<Any>, delegate as ItemDelegate<Any, *>)
    }

    /** Shows [data] (its non-null items) in place of the current items. */
    @Suppress("NotifyDataSetChanged")
    fun setData(data: List<*>) {
        items = data.filterNotNull()
        notifyDataSetChanged()
    }
}
