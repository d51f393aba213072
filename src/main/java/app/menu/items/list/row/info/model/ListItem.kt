package app.menu.items.list.row.info.model

/**
 * What a pop-up scene shows: its title and text with the two buttons on the first page, the caption
 * shown while its tasks run, and the hint and footer of its result page.
 */
class ListItem(
    var type: Int,
    var title: CharSequence,
    var text: CharSequence,
    var icon: String,
    var buttonText: CharSequence,
    var actionText: CharSequence,
    var caption: CharSequence,
    var hint: CharSequence,
    var footer: CharSequence,
    var enabled: Boolean = true,
    var flags: Int = 0,
) {

    /** The pop-up scene's index. */
    var index: Int = 0

    /** The pop-up scene's number: its index. */
    val sceneId: Int
        get() = index

    var id: Int
        get() = index
        set(value) {
            index = value
        }

    var detail: CharSequence = ""

    /** A value the scene's tasks attach to the item (a count, a highlighted text). */
    var tag: CharSequence = ""

    fun setDetail(value: String) {
        detail = value
    }

    fun setHint(value: String) {
        hint = value
    }

    fun setStrHint(value: String) {
        hint = value
    }

    fun setFooter(value: String) {
        footer = value
    }
}
