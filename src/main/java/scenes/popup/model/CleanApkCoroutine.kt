/*
 * Deletes the file behind the popup's stored scene reference, then writes a hint and a colored
 * footer into the popup item. The footer reports the freed byte count, which is formatted once and
 * used in both the message and the footer arguments.
 */
package scenes.popup.model

import android.graphics.Color
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import app.tools.clean.junk.files.util.ByteSizeFormatter
import app.tools.clean.junk.files.util.JunkActionCallback
import common.text.TextResources

/** Deletes the remembered APK file, if any, and shows the freed size in the popup. */
fun cleanApk(popupHolder: AppInstallPopupScenes) {
    val sceneRef = popupHolder.sceneRef.get()
    // Stays 0 when no reference is stored or deletion fails, so the footer then reports a zero
    // size.
    var result = 0L
    if (sceneRef != null) {
        if (ByteSizeFormatter.delete(sceneRef.path)) {
            val byteDelta = sceneRef.size
            result += byteDelta
        }
    }
    // Cleared on every path, so a repeat call finds nothing and reports zero.
    popupHolder.sceneRef.set(null)
    val formattedSize = ByteSizeFormatter.format(result)
    val builder = StringBuilder()
    BuilderTextDecoder.appendDecoded(byteArrayOf(),242, builder, formattedSize)
    val message = BuilderTextDecoder.buildDecoded(byteArrayOf(),113, builder)

    popupHolder.getItem()
        .setHint(StringDecoder.decode(byteArrayOf(),41))

    val footerText = JunkActionCallback.format(
        message,
        arrayOf(formattedSize),
        Color.parseColor(TextResources.decodeText(byteArrayOf(),166))
    )
    popupHolder.getItem()
        .footer = footerText
}
