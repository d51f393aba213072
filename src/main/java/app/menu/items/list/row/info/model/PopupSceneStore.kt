/*
 * Declares suspending operations to list all page entries, query entries since a Long value, and
 * delete or clear them.
 */
package app.menu.items.list.row.info.model

interface PopupSceneStore {
    suspend fun getAll(): List<PageEntry>
    suspend fun findSince(since: Long): List<PageEntry>
    suspend fun delete(scenes: Array<PageEntry>)
    suspend fun clearAll()
    suspend fun removeScenes(entries: Array<PageEntry>)
}
