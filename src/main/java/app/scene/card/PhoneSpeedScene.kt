/*
 * Builds a landing scene that reports how full external storage is and offers actions that run
 * junk scans. The usage percentage is computed once, at construction, and is reused by
 * createSceneInfo both as text and as the span that gets highlighted. getLandingConfig builds
 * three actions that share one running byte total. The first and third actions start a scan
 * through JunkClient and add each result's downloadedBytes to that total. Every action then has
 * reportDelayedTask write a size summary into the scene info.
 */
package app.scene.card

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.junk.coroutine.JunkCleaner
import app.junk.coroutine.JunkCleaner.Builder as JunkCleanerBuilder
import app.junk.client.JunkClient
import app.apk.scan.ApkScanner
import app.apk.scan.InstalledPackageScanTask
import app.storage.ScopeHelper
import app.SceneResources
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import app.scenes.wifi.SceneManagerHolder
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneSpeedScene : ScenesLandingBase() {

    val usagePercent: String

    init {
        val externalStorageDir = Environment.getExternalStorageDirectory()


        val stat = StatFs(externalStorageDir.path)


        // Block counts are widened to Long and the block size to Double, so the ratio below is
        // computed in floating point instead of Int. The block size cancels out of that ratio, so
        // only the two block counts decide the result.
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toLong().toDouble()


        // Used share of external storage in percent, truncated to two decimals
        val usagePercent = (1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100
        // Example: 1000 total blocks with 250 available gives 75.0, stored as "75.0%". A value of
        // 33.3333 is truncated, not rounded, to 33.33. If totalBlocks is 0, the ratio is NaN and
        // BigDecimal throws NumberFormatException, so construction fails.
        val rounded = BigDecimal(usagePercent).setScale(2, RoundingMode.DOWN).toDouble()
        this.usagePercent = "$rounded%"
    }

    override fun createLandingText(): ImageSet = ImageSet(
        "",
        StringCipher.decode(byteArrayOf(), 164),
        null,
        Dimension(0, 60),
        Dimension(60, 117)
    )

    /**
     * Builds the card entry with its summary left empty. reportDelayedTask fills that summary in
     * later, through getSceneInfo.
     */
    override fun createSceneInfo(): SceneEntry {
        val cardTitle = TextResources.TextCipher(byteArrayOf(), 228)
        val suffixText = StringCipher.decode(byteArrayOf(), 245)
        val markerText = StringCipher.decode(byteArrayOf(), 165)
        val titleText = StringCipher.decode(byteArrayOf(), 111)
        val description = StringCipher.decode(byteArrayOf(), 238)
        val descriptionText2 = TextResources.TextCipher(byteArrayOf(), 230)
        val mainAction = StringCipher.decode(byteArrayOf(), 149)
        val cardText = StringCipher.decode(byteArrayOf(), 163) + usagePercent

        val entry = usagePercent
        val highlightColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 0))
        // Enlarge and highlight the usage figure inside the card text
        val spannableString = SpannableString(cardText)
        // Color.parseColor yields 0 only for fully transparent black, and in that case no span is
        // applied.
        if (highlightColor != 0) {
            // cardText ends with usagePercent, so a match is always found. indexOf returns the
            // first occurrence, which is earlier than the suffix only if the decoded prefix
            // happens to contain the same text.
            val startIndex = cardText.indexOf(entry)
            if (startIndex >= 0) {
                val endIndex = startIndex + entry.length
                // The size is given in dip because the second argument is true.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the span.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                SpanHelper.applyColorSpan(
                    highlightColor,
                    spannableString,
                    startIndex,
                    startIndex + entry.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.applyStyleSpan(
                    1,
                    spannableString,
                    startIndex,
                    startIndex + entry.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return SceneEntry(
            type = 1,
            name = cardTitle,
            code = suffixText,
            title = markerText,
            subtitle = titleText,
            description = description,
            label = descriptionText2,
            summary = "",
            tag = mainAction,
            note = spannableString,
            enabled = false,
        )
    }

    override fun getWarningIcon(): Int = SceneResources.ic__mobilacceleration_function

    override fun getDefaultIds(): MutableList<Int> {
        // Appends to the list from the superclass. addAll does not drop ids that are already
        // present.
        return super.getDefaultIds().apply {
            addAll(
                listOf(
                    1, 8, 10, 16
                )
            )
        }
    }

    override fun getLandingConfig(): PageResult {
        val currentInfo: ConnectInfo? = SceneManagerHolder.getInstance().currentInfo.value
        // This local is captured by all three action lambdas. Scan results from the first and
        // third actions therefore add to one shared total, and the second action reports whatever
        // has been gathered so far.
        var totalLaunchSize = 0L

        val actions = ArrayList<NamedAction>()
        actions.add(NamedAction(StringCipher.decode(byteArrayOf(), 152)) {
            ScopeHelper.launch {
                val client = JunkClient.getInstance()
                val items = arrayListOf<InstalledPackageScanTask>().apply {
                    add(InstalledPackageScanTask())
                }
                val builder = JunkCleanerBuilder()
                builder.setType(1)
                builder.setItems(items)
                builder.callback = null
                // Type 1 runs a single InstalledPackageScanTask. The result callback adds that
                // result's downloadedBytes to the shared total.
                client.launch(JunkCleaner(builder)) {
                    totalLaunchSize += it.downloadedBytes
                }


                reportDelayedTask(totalLaunchSize)
            }
            // The scan runs in the coroutine started by ScopeHelper.launch. This action only waits
            // one second and then returns true.
            delay(1000L)
            true
        })
        actions.add(
            NamedAction(TextResources.TextCipher(byteArrayOf(), 161)) {
                reportDelayedTask(totalLaunchSize)
                delay(1000L)

                true
            })
        actions.add(
            NamedAction(StringCipher.decode(byteArrayOf(), 144)) {
                ScopeHelper.launch {
                    val client = JunkClient.getInstance()
                    val items = arrayListOf<ApkScanner>().apply {
                        add(ApkScanner())
                    }
                    val builder = JunkCleanerBuilder()
                    // The same flow as the first action, but with type 8 and a single ApkScanner.
                    builder.setType(8)
                    builder.setItems(items)
                    builder.callback = null
                    client.launch(JunkCleaner(builder)) {
                        totalLaunchSize += it.downloadedBytes
                    }
                    reportDelayedTask(totalLaunchSize)
                }
                delay(1000L)
                true
            },
        )
        return PageResult(
            StringCipher.decode(byteArrayOf(), 225),
            "",
            actions
        )
    }

    private fun reportDelayedTask(totalLaunchSize: Long) {
        val reverseTitle = if (ScenesManager.getInstance().isSimpleMode()) {
            TextResources.TextCipher(byteArrayOf(), 115)
        } else {
            // In normal mode, the summary comes from formatSizeText. It receives the accumulated
            // byte total together with a random value from 400 to 700 inclusive.
            val phoneMaxSize = 400L..700L
            val phoneScannerSize = phoneMaxSize.random()
            formatSizeText(totalLaunchSize, phoneScannerSize)
        }
        // Replaces the summary field of the entry returned by getSceneInfo.
        getSceneInfo().summary = reverseTitle
    }
}
