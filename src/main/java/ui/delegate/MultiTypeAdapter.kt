/*
 * Serves a RecyclerView from a mixed item list by looking up each item's class in Types. A view
 * type is a registration index plus a resolver offset, and the adapter later uses that same number
 * to fetch the delegate that creates and binds holders. Registration must therefore happen before
 * the list is laid out. register also links each delegate back to this adapter so that
 * ItemDelegate.getAdapter works.
 */
package ui.delegate

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.DelegateNotFoundException
import kotlin.reflect.KClass

open class MultiTypeAdapter constructor(
  open var items: List<Any> = emptyList(),
  initialCapacity: Int = 0,
  open val types: Types = MutableTypes(initialCapacity),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



  override fun getItemCount(): Int = items.size


  override fun getItemId(position: Int): Long {
    items[position]
    types.getType<Any>(getItemViewType(position)).adapterDelegate
    // Items have no stable ids.
    return RecyclerView.NO_ID
  }

  /**
   * Example: if the item's class was registered at index 2 and its resolver returns 0, the view
   * type is 2, which onCreateViewHolder uses again as an index into types.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    val index = types.firstIndexOf(item.javaClass)
    // -1 means no registration matches the item's class, so the adapter throws instead of guessing
    // a type.
    if (index == -1) {
      throw DelegateNotFoundException(item.javaClass)
    } else {
      val type = types.getType<Any>(index)
      // Any nonzero offset must still land on a registered index, or the later lookups by view
      // type will fail.
      return index + type.delegate.resolveViewType(position, item)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The empty payload list makes this the same full bind as the three-argument overload.
    onBindViewHolder(holder, position, emptyList<RecyclerView.ViewHolder>())
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>
  ) {
    // Payloads are ignored, so every bind passes the whole item to the delegate.
    val item = items[position]
    getDelegate(holder).bindViewHolder(holder, item)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the value from getItemViewType, used here directly as an index into types.
    return types.getType<Any>(viewType).adapterDelegate
        .createViewHolder(parent.context, parent)
  }

  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
    getDelegate(holder)
    // Returning false tells RecyclerView not to reuse this holder.
    return false
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    getDelegate(holder)
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    getDelegate(holder)
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    getDelegate(holder)
  }

  @Suppress("UNCHECKED_CAST")
  fun getDelegate(viewHolder: RecyclerView.ViewHolder): ItemDelegate<Any, RecyclerView.ViewHolder> {
    // itemViewType holds the number that getItemViewType returned, so it selects the same
    // registration that created the holder.
    val itemViewType = viewHolder.itemViewType
    // The cast is unchecked, so a delegate paired with the wrong holder type only fails later,
    // inside bindViewHolder.
    return types.getType<Any>(itemViewType).adapterDelegate as ItemDelegate<Any, RecyclerView.ViewHolder>
  }

  /**
   * Register a item type to the adapter.
   *
   * @param clazz the class object of data type
   * @param delegate an implementation of the [ItemDelegate<T, *>]
   */
  fun <T : Any> register(clazz: Class<T>, delegate: ItemDelegate<T, *>) {
    // Any earlier registration for the class is removed first, and a warning is logged if one
    // existed.
    warnIfOverwritten(clazz)
    val type = ItemType<T>(clazz, delegate, DefaultViewTypeResolver())
    types.register(type)
    // Without this, the delegate's getAdapter would throw.
    delegate.adapter = this
  }

  fun <T : Any> register(clazz: KClass<T>, binder: ItemBinder<T, *>) {
    // Converts the Kotlin class to a Java class and uses the Class overload.
    register(clazz.java, binder)
  }

  fun warnIfOverwritten(clazz: Class<*>) {
    if (types.unregister(clazz)) {
      Log.w(
          "MultiTypeAdapter",
          StringBuilder("The type ").append(clazz.simpleName)
              .append(" you originally registered is now overwritten.")
              .toString()
      )
    }
  }
}
