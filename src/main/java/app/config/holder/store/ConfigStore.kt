package app.config.holder.store

import app.wxlogin.model.ItemList

/**
 * Contract for saving an ItemList and loading it back, or null.
 */
interface ConfigStore {
    fun write(item: ItemList): Boolean
    fun read(): ItemList?
}
