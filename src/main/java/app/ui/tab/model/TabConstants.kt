/*
 * Shared, mutable text settings for tabs: a color resource and a text size of 14.
 */
package app.ui.tab.model

import app.main.ui.kits.R
import app.strings.StringDecoder

object TabConstants {
    @JvmField
    var textRes = R.color.kits_bottom_text
    @JvmField
    var textSize = 14.0f

    init {
        StringDecoder.decodeText(byteArrayOf(), 77)
    }

}
