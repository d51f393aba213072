/*
 * Defines a popup scene with three rules, plus the icon and list entry shown for it, on top of
 * BasePopupScene. getTaskData gathers the rules into a list and wraps them in a PopupScene with a
 * decoded title. Only the first rule does real work: it calls ProcessUtils.killBackgroundApps and
 * writes the result into the list item's hint. createListItem builds the entry and then sets its
 * index.
 */
package scenes.popup.model

import app.util.CoroutineUtils
import app.scenes.impl.Drawables
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.crashreport.ProcessUtils
import app.strings.StringDecoder
import app.text.format.helper.StringAppends
import lib.text.codec.impl.TextDecoder

class RamPopupScenes : BasePopupScene() {

    override fun getTaskData(): PopupScene {
        val rules = mutableListOf<PopupRule>()

        // Each rule waits 700 ms and then reports success
        rules.add(PopupRule(ruleName = StringDecoder.decode(byteArrayOf(), 116)) {
            // The number returned here is passed into the hint text, so the hint shows whatever
            // this call reports.
            val sum = ProcessUtils.killBackgroundApps()
            val item = getListItem()
            val builder = StringBuilder()
            StringAppends.appendDecoded(byteArrayOf(), 196, builder, sum)
            // The hint is set before the pause, so the new text is already shown while the rule
            // waits.
            item.setStrHint(builder.append(TextDecoder.decode(byteArrayOf(), 15)).toString())
            CoroutineUtils.delayMillis(700L)
            return@PopupRule true
        })

        rules.add(PopupRule(ruleName = TextDecoder.decode(byteArrayOf(), 68)) {
            CoroutineUtils.delayMillis(700L)
            return@PopupRule true
        })

        rules.add(PopupRule(ruleName = StringDecoder.decode(byteArrayOf(), 56)) {
            CoroutineUtils.delayMillis(700L)
            return@PopupRule true
        })

        return PopupScene(
            title = TextDecoder.decode(byteArrayOf(), 13),
            packageName = "",
            rules = rules
        )
    }

    override fun getIconRes(): Int {
        // Returns the Drawables resource id used as this scene's icon.
        return Drawables.news_tp_pop_sjncbz
    }

    override fun createListItem(): ListItem {
        return ListItem(
            1,
            TextDecoder.decode(byteArrayOf(), 229),
            StringDecoder.decode(byteArrayOf(), 123),
            "",
            StringDecoder.decode(byteArrayOf(), 0),
            TextDecoder.decode(byteArrayOf(), 52),
            TextDecoder.decode(byteArrayOf(), 153),
            StringDecoder.decode(byteArrayOf(), 122),
            ""
        )
            .apply {
                // The index is set through apply after construction, not through the constructor's
                // arguments.
                index = 5
            }
    }
}
