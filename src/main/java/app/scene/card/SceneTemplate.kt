/*
 * Builds one landing scene for a cleaning feature. It fills a SceneEntry from decoded strings and
 * styles an accent phrase inside its title, describes an image set with three size bands, and
 * lists three actions for the landing page. The first two actions start a JunkCleaner run through
 * JunkClient, and the third only pauses. The scene also supplies a warning icon and extends the
 * base list of default ids.
 */
package app.scene.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as SpanUtils
import app.junk.coroutine.JunkCleaner
import app.junk.client.JunkClient
import app.apk.scan.InstalledAppScanner
import app.apk.scan.InstalledPackageScanTask
import app.SceneResources
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import app.util.CoroutineUtils
import lib.text.codec.impl.TextDecoder

class SceneTemplate : ScenesLandingBase() {

    override fun createSceneInfo(): SceneEntry {
        val name = TextDecoder.decodeText(byteArrayOf(), 78)
        val pkg = StringCipher.decodeString(byteArrayOf(), 11)
        val pack = StringCipher.decodeString(byteArrayOf(), 175)
        val category = StringCipher.decodeString(byteArrayOf(), 119)
        val badge = TextDecoder.decodeText(byteArrayOf(), 154)
        val sub = TextDecoder.decodeText(byteArrayOf(), 118)
        val desc = StringCipher.decodeString(byteArrayOf(), 91)
        val emojiTitle = StringCipher.decodeString(byteArrayOf(), 40)
        val accentText = TextDecoder.decodeText(byteArrayOf(), 82)
        val accentColor = StringCipher.decodeString(byteArrayOf(), 254)

        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so this
        // method fails instead of falling back; a parsed 0 (transparent black) leaves the title
        // unstyled.
        val accentInt = Color.parseColor(accentColor)
        val builder = SpannableString(emojiTitle)
        if (accentInt != 0) {
            // The search is case-sensitive and finds the first match only; with no match i is -1
            // and no span is set. For example, title "Free 5 GB" with accent "5 GB" gives i = 5,
            // so the spans cover 5 to 9.
            val i = emojiTitle.indexOf(accentText, 0, false)
            if (i >= 0) {
                // Enlarge, colour and bolden the accent text inside the title
                builder.setSpan(AbsoluteSizeSpan(30, true), i, i + accentText.length, 33)
                // All three spans share the same range and flag 33
                // (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), so text inserted at either edge is not
                // styled.
                SpanUtils.setColorSpan(accentInt, builder, i, i + accentText.length, 33)
                SpanUtils.setStyleSpan(Typeface.BOLD, builder, i, i + accentText.length, 33)
            }
        }

        // The styled title is passed as note, subtitle is left empty, and the entry is created
        // disabled.
        return SceneEntry(
            type = 16,
            name = name,
            code = pkg,
            title = pack,
            subtitle = "",
            description = category,
            label = badge,
            summary = sub,
            tag = desc,
            note = builder,
            enabled = false
        )
    }

    /**
     * The size bands meet end to end: 0–40, 40–80 and 80–94.
     */
    override fun createLandingText() = ImageSet(
        name = "",
        url = TextDecoder.decodeText(byteArrayOf(), 139),
        sizeSmall = Dimension(0, 40),
        sizeMedium = Dimension(40, 80),
        sizeLarge = Dimension(80, 94),
    )

    /**
     * The actions are kept in the order they are added, and each one's lambda ends by returning
     * true after a 700 ms delay.
     */
    override fun getLandingConfig(): PageResult {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                TextDecoder.decodeText(byteArrayOf(), 135),
                {
                    // The callback is null and the trailing lambda is empty, so nothing here reads
                    // what the scan produces.
                    JunkClient.getInstance().launch(
                        JunkCleaner(
                            JunkCleaner.Builder().apply {
                                setType(16)
                                setItems(arrayListOf(InstalledAppScanner()))
                                callback = null
                            }
                        )
                    ) { }

                    CoroutineUtils.delayMillis(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                StringCipher.decodeString(byteArrayOf(), 138),
                {
                    // This matches the first action, but with type 1 and an
                    // InstalledPackageScanTask as its only item.
                    JunkClient.getInstance().launch(
                        JunkCleaner(
                            JunkCleaner.Builder().apply {
                                setType(1)
                                setItems(arrayListOf(InstalledPackageScanTask()))
                                callback = null
                            }
                        )
                    ) { }
                    CoroutineUtils.delayMillis(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                StringCipher.decodeString(byteArrayOf(), 164),
                {
                    // This action starts no work and only waits before it reports true.
                    CoroutineUtils.delayMillis(700L)
                    true
                }
            )
        )

        // The second field is left empty.
        return PageResult(
            TextDecoder.decodeText(byteArrayOf(), 202),
            "",
            actions
        )
    }

    override fun getWarningIcon(): Int =
        SceneResources.ic_slowoptimization_function

    override fun getDefaultIds(): MutableList<Int> {
        // The base list is changed in place. The four ids are appended without a duplicate check,
        // so any id the base list already holds appears twice.
        val ids = super.getDefaultIds()
        ids.addAll(listOf(16, 10, 1, 8))
        return ids
    }
}
