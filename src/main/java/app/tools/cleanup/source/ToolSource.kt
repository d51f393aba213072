/*
 * Contract for loading and saving tools and resolving their icon ids.
 */
package app.tools.cleanup.source

import app.tools.cleanup.model.ToolItem

interface ToolSource {
    suspend fun loadTools(): List<ToolItem>
    suspend fun saveTools(items: List<ToolItem>): Boolean
    fun getIconResId(type: Int): Int
}
