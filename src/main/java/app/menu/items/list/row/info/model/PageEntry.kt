package app.menu.items.list.row.info.model

/**
 * One row of the battery popup table: when ([time], epoch milliseconds) a popup was shown and the
 * battery level ([page]) it was shown for; [id] is the row key, null until the row is stored.
 */
class PageEntry(
    @JvmField var time: Long,
    @JvmField var page: Int
) {
    @JvmField
    var id: Int? = null
}
