package scenes.popup.model

import app.async.core.jvm.internal.util.delayMillis
import app.core.scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.crashreport.ProcessUtils
import common.text.TextResources

class WifiConnectPopupScenes() : BasePopupScene() {

    override fun getTaskData(): PopupScene {
        val rules = mutableListOf<PopupRule>()

        val caption = ByteStringDecoderAlt.decode(byteArrayOf(), 47)
        rules.add(PopupRule(caption, condition = suspend {
            ProcessUtils.killBackgroundApps()
            delayMillis(700)
            true
        }))

        val caption2 = TextResources.getDs117TextString(byteArrayOf(), 247)
        rules.add(PopupRule(caption2, condition = suspend {
            delayMillis(700)
            true
        }))

        val caption3 = TextResources.getDs117TextString(byteArrayOf(), 132)
        rules.add(PopupRule(caption3, condition = suspend {
            delayMillis(700)
            true
        }))

        return PopupScene(ByteStringDecoderAlt.decode(byteArrayOf(), 175), "", rules)
    }

    override fun getIconRes(): Int = R.drawable.news_tp_pop_wifi

    override fun createPopupConfig(): ListItem {
        val url = ByteStringDecoderAlt.decode(byteArrayOf(), 236)

        return ListItem(
            2,
            TextResources.getDs117TextString(byteArrayOf(), 243),
            url,
            "",
            ByteStringDecoderAlt.decode(byteArrayOf(), 122),
            TextResources.getDs117TextString(byteArrayOf(), 16),
            TextResources.getDs117TextString(byteArrayOf(), 45),
            ByteStringDecoderAlt.decode(byteArrayOf(), 37),
            ""
        ).also { it.index = 15 }
    }

}
