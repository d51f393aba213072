package app.menu.items.list.row.info.model

/**
 * Individual rule for a popup scene
 */
data class PopupRule(val ruleName: String, val condition: suspend () -> Boolean) {
    var priority: Int = 1
}
