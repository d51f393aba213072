package app.menu.items.list.row.info.model

/**
 * Popup scene data class definition
 */
data class PopupScene(val title: String, val packageName: String, val rules: List<PopupRule>?)
