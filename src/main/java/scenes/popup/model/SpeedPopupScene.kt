/*
 * Supplies the settings for a popup scene: a list item describing it, a layout resource, and a
 * task of three rules. Each rule pairs a decoded label with a step that pauses 700 ms and returns
 * true. The first rule also kills background apps and puts the result into the list item's hint.
 */
package scenes.popup.model

import app.util.CoroutineUtils
import app.crashreport.ProcessUtils
import app.main.scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.strings.builder.util.StringBuilderHelper
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class SpeedPopupScene : BasePopupScene() {

    override fun createPopupConfig(): ListItem {
        return ListItem(
            1,
            StringCipher.decode(byteArrayOf(), 0x7d),
            StringCipher.decode(byteArrayOf(), 0xcb),
            "",
            TextResources.decode(byteArrayOf(), 0x10),
            TextResources.decode(byteArrayOf(), 0xcc),
            StringCipher.decode(byteArrayOf(), 0x3f),
            StringCipher.decode(byteArrayOf(), 0xb5),
            ""
        ).apply {
            index = 7
        }
    }

    override fun getPopupLayoutId(): Int = R.drawable.news_tp_pop_yxsdbm

    /**
     * Builds a new rule list on every call, so each returned scene's first rule kills background
     * apps again when its step runs.
     */
    override fun getTaskData(): PopupScene {
        val rules = mutableListOf<PopupRule>()

        rules.add(PopupRule(
            StringCipher.decode(byteArrayOf(), 0xf6),
            {
                // Only the first rule does work beyond the pause, and its result feeds the hint
                // built below.
                val result = ProcessUtils.killBackgroundApps()
                // Text is built from an encoded prefix, the result count and an encoded suffix
                getListItem().hint = StringBuilder().apply {
                    StringBuilderHelper.appendDecoded(byteArrayOf(), 0xc7, this, result)
                }.append(StringCipher.decode(byteArrayOf(), 0xc6)).toString()
                // The pause comes after the hint is assigned, so the new hint is already set for
                // the whole 700 ms.
                CoroutineUtils.delayMillis(700)
                true
                }))

        rules.add(PopupRule(
            TextResources.decode(byteArrayOf(), 0x2e),
            {
                // This rule does nothing but pause 700 ms and report true, the same as the third
                // rule.
                CoroutineUtils.delayMillis(700)
                true
                }))

        rules.add(PopupRule(
            StringCipher.decode(byteArrayOf(), 0x6a),
            {
                CoroutineUtils.delayMillis(700)
                true
                }))

        // The package name is left empty, so the scene carries only the decoded title and the
        // three rules in the order they were added.
        return PopupScene(
            title = TextResources.decode(byteArrayOf(), 0xc0),
            packageName = "",
            rules = rules
        )
    }
}
