package ui.delegate

/** One registered item class with the delegate that shows it and the resolver of its view types. */
class ItemType<T>(
  val clazz: Class<out T>,
  val adapterDelegate: ItemDelegate<T, *>,
  val delegate: ViewTypeResolver<T>
)

/** The item types registered in a [MultiTypeAdapter]; a type's index is its view type. */
interface Types {

  val size: Int

  fun <T> register(type: ItemType<T>)

  /** Removes every type registered for [clazz]; true if there was one. */
  fun unregister(clazz: Class<*>): Boolean

  fun <T> getType(index: Int): ItemType<T>

  /** Index of the type registered for [clazz] (or else for a super class of it); -1 if none. */
  fun firstIndexOf(clazz: Class<*>): Int
}

/** [Types] kept in a list. */
open class MutableTypes(initialCapacity: Int = 0) : Types {

  private val types: MutableList<ItemType<*>> = ArrayList(initialCapacity)

  override val size: Int get() = types.size

  override fun <T> register(type: ItemType<T>) {
    types.add(type)
  }

  override fun unregister(clazz: Class<*>): Boolean {
    return types.removeAll { it.clazz == clazz }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> getType(index: Int): ItemType<T> = types[index] as ItemType<T>

  override fun firstIndexOf(clazz: Class<*>): Int {
    val index = types.indexOfFirst { it.clazz == clazz }
    if (index != -1) return index
    return types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
  }
}

/** Gives every item of a type the same view type. */
class DefaultViewTypeResolver<T> : ViewTypeResolver<T> {
  override fun resolveViewType(position: Int, item: T): Int = 0
}
