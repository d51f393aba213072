/*
 * Supplies a popup scene's info item, layout resource and ordered task steps to BasePopupScene
 * through three overrides. getTaskData returns three PopupRule steps, each pairing a decoded label
 * with a suspending block that waits 700 ms and then returns true. Only the second step has a side
 * effect: it rewrites the hint and footer of the item returned by getItem.
 */
package scenes.popup.model

import app.strings.StringDecoder
import app.util.CoroutineUtils
import app.menu.items.LayoutRes
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import common.text.TextResources

class RechargeInPopupScenes : BasePopupScene() {

    override fun createPopupInfo(): ListItem {
        // Arguments are positional; two text slots are passed as empty strings, and the detail is
        // blanked separately below.
        val item = ListItem(
            3,
            (StringDecoder.decode(byteArrayOf(),161)), 
            (TextResources.decodeText(byteArrayOf(),80)), 
            (""), 
            (StringDecoder.decode(byteArrayOf(),71)), 
            (StringDecoder.decode(byteArrayOf(),238)), 
            (StringDecoder.decode(byteArrayOf(),136)), 
            (TextResources.decodeText(byteArrayOf(),214)), 
            (""), 
        )
        item.id = 13
        item.setDetail("")
        return item
    }

    override fun getPopupId(): Int {
        return LayoutRes.news_tp_pop_power_in
    }

    override fun getTaskData(): PopupScene {
        var data = PopupScene(
            (TextResources.decodeText(byteArrayOf(),215)), 
            "",
            rules = mutableListOf(
                PopupRule(
                    (StringDecoder.decode(byteArrayOf(),172)),  suspend {
                        CoroutineUtils.delayMillis(700L)
                        true
                    }
                ),
                PopupRule(
                    (TextResources.decodeText(byteArrayOf(),83)),  suspend {
                        // Hint and footer are set before the delay, so the new text is already
                        // shown while this step waits.
                        val item = getItem()
                        item.setHint(StringDecoder.decode(byteArrayOf(),149))
                        item.setFooter(TextResources.decodeText(byteArrayOf(),237))
                        CoroutineUtils.delayMillis(700L)
                        true
                    }
                ),
                PopupRule(
                    (StringDecoder.decode(byteArrayOf(),183)),  suspend {
                        CoroutineUtils.delayMillis(700L)
                        // All three rules return true unconditionally; none has a failure path.
                        true 
                    }
                )
            )
        )
        return data;
    }

}
