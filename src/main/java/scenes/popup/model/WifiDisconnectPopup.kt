/*
 * Defines the Wi-Fi-disconnect popup scene. Its fragment comes from PopupScenesPreFragment,
 * wrapped so that the reported flag is always false. Its content row shows decoded text, with one
 * segment in a decoded color. The scene reports itself available for any data.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import app.scenes.impl.R
import app.menu.items.list.row.info.model.ListItem
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.scenes.popup.PopupScenesPreFragment
import app.strings.StringDecoder
import app.text.util.strings.StringUtils
import lib.text.codec.impl.TextDecoder

class WifiDisconnectPopup : BasePopupScene() {

    override fun getTitleRes(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    override fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // Because of the wrapper, the caller always receives false for the flag, whatever the
        // fragment reports.
        return PopupScenesPreFragment.create(WifiDisconnectCallback(callback))
    }

    override fun buildContent(): ListItem {
        val title = StringDecoder.decode(byteArrayOf(), 180)
        val subTitle = TextDecoder.decode(byteArrayOf(), 184)
        val label = StringDecoder.decode(byteArrayOf(), 112)
        val labelDetail = TextDecoder.decode(byteArrayOf(), 8)
        val prefix = StringDecoder.decode(byteArrayOf(), 227)
        val highlight = StringDecoder.decode(byteArrayOf(), 122)
        // The prefix comes first in the joined text, so the span starts at prefix.length. For a
        // 6-character prefix and a 4-character highlight, it covers indices 6 to 10, with the end
        // excluded.
        val spannableString = SpannableString(StringUtils.concat(prefix, highlight))
        // Colors only the part appended after the prefix
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 95))),
            prefix.length,
            highlight.length + prefix.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ListItem(
            2,
            title,
            subTitle,
            "",
            label,
            labelDetail,
            spannableString,
            "",
            ""
        ).apply {
            index = 26
        }
    }

    /**
     * Returns true for any input, null included, so no data value makes this scene unavailable.
     */
    override fun isAvailable(data: Any?): Boolean {
        return true
    }

}
