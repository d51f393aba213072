package scenes.popup.model

import app.menu.items.list.row.info.model.ListItem

/**
 * What the tasks of the app-removal pop-up share: the item they write to ([item]) and the
 * messages they collect for it ([store], see [CleanApkAction] and [FindApkSuspend]).
 */
class AppRemovePopupScenes(@JvmField val item: ListItem) {

    @JvmField
    val store = Store()

    /** The tag of the pop-up and the messages its tasks added, in order. */
    class Store {
        var tag: String = ""
            private set

        val scenes = ArrayList<CharSequence>()

        fun setTag(value: String) {
            tag = value
        }

        fun addScene(text: CharSequence) {
            scenes.add(text)
        }
    }
}
