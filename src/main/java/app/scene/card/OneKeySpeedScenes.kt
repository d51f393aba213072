/*
 * Defines a speed-up scene card on top of ScenesLandingBase. Besides its metadata and icon, it
 * adds ids to the base default list and builds a landing page of three named actions. The first
 * action reads memory info, kills background apps through ProcessUtils and reads memory info
 * again. The other two only wait 700 ms, and every action returns true.
 */
package app.scene.card

import android.app.ActivityManager
import app.crashreport.ProcessUtils
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.R
import app.scenes.landing2.ScenesLandingBase
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import common.text.TextResources

class OneKeySpeedScenes : ScenesLandingBase() {

    override fun createSceneInfo() = SceneEntry(
        type = 27,
        name = TextResources.decodeText(byteArrayOf(), 99),
        code = TextResources.decodeText(byteArrayOf(), 233),
        title = StringCipher.decode(byteArrayOf(), 74),
        subtitle = TextResources.decodeText(byteArrayOf(), 23),
        description = TextResources.decodeText(byteArrayOf(), 246),
        label = TextResources.decodeText(byteArrayOf(), 182),
        summary = StringCipher.decode(byteArrayOf(), 182),
        tag = StringCipher.decode(byteArrayOf(), 89),
        enabled = true
    )

    override fun getWarningIcon() = R.drawable.ic__mobilacceleration_function

    /**
     * Appends 27, 12 and 26, in that order, to the list from the base; ids already in that list
     * are not filtered out, and 27 equals this scene's own type.
     */
    override fun getDefaultIds(): MutableList<Int> {
        val ids = super.getDefaultIds()
        ids.addAll(listOf(27, 12, 26))
        return ids
    }

    override fun getLandingConfig(): PageResult {
        val buttons = mutableListOf<NamedAction>()

        buttons.add(NamedAction(TextResources.decodeText(byteArrayOf(), 128)) {
            // Reads memory info before and after killing background apps
            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())

            ProcessUtils.killBackgroundApps()

            ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())

            true
        })

        // This action and the next do no work besides the 700 ms delay, then report true just like
        // the first action.
        buttons.add(NamedAction(StringCipher.decode(byteArrayOf(), 241)) {
            CoroutineUtils.delayMillis(700)
            true
        })

        buttons.add(NamedAction(StringCipher.decode(byteArrayOf(), 84)) {
            CoroutineUtils.delayMillis(700)
            true
        })

        return PageResult(
            title = TextResources.decodeText(byteArrayOf(), 82),
            url = "",
            items = buttons
        )
    }
}
