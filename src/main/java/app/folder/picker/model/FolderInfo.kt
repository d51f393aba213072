/*
 * Pairs a folder name with its items; the first item serves as the cover.
 */
package app.folder.picker.model

data class FolderInfo(
    val name: String,
    val items: MutableList<FolderItem>
)
