/*
 * Sets up a landing scene on ScenesLandingBase: it adds ids 11 and 6 to the base ids, shows a
 * SecurityCheckFragment in the given container with the caller's callback, and supplies the icon,
 * landing text and scene data. The SceneEntry is built from strings decoded on each call, with a
 * styled SpannableString as its note.
 */
package app.scene.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.codec.cipher.StringCipher
import app.storage.FragmentHelper as FragmentNavigator
import app.scene.core.R
import app.scenes.landing2.ScenesLandingBase
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.SceneEntry
import app.network.factory.SecurityCheckFragment
import app.media.model2.ValueConsumer
import com.vellafen.sceneslib.entity.SceneCategory
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class WifiSceneCard : ScenesLandingBase() {
    override fun getDefaultIds(): MutableList<Int> {
        val defaultIds = super.getDefaultIds() as MutableList
        // The new ids come after the base ids, and ids already in the base list are kept, not
        // merged.
        defaultIds.addAll(listOf(11, 6))
        return defaultIds
    }

    override fun showLanding(activity: FragmentActivity, parent: ViewGroup, callback: ValueConsumer<Boolean>) {
        // The callback is set inside apply, so it is in place before the fragment is handed to the
        // navigator.
        FragmentNavigator.showFragment(activity.supportFragmentManager, SecurityCheckFragment().apply {
            loadingCallback = callback
        }, parent.id, "")
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic__safe_function
    }

    override fun createLandingText(): ImageSet {
        return ImageSet(
            "",
            oOOooOoo.oo00000O(byteArrayOf(), 199),
            null,
            Dimension(0, 31),
            null
        )
    }

    override fun createSceneInfo(): SceneEntry {
        val sceneIdx = StringCipher.decode(byteArrayOf(), 145)
        val sceneId = StringCipher.decode(byteArrayOf(), 7)
        val sceneName = oOOooOoo.oo00000O(byteArrayOf(), 95)
        val appName = oOOooOoo.oo00000O(byteArrayOf(), 184)
        val summary = oOOooOoo.oo00000O(byteArrayOf(), 3)
        val sceneDesc = StringCipher.decode(byteArrayOf(), 206)
        val wifi_net = oOOooOoo.oo00000O(byteArrayOf(), 80)
        val arouter_path = SceneCategory.WIFI
        val key = StringCipher.decode(byteArrayOf(), 51)
        val key2 = oOOooOoo.oo00000O(byteArrayOf(), 26)
        // parseColor throws IllegalArgumentException on a colour string it cannot parse, and a
        // parsed value of 0 skips all styling below.
        val next = android.graphics.Color.parseColor(StringCipher.decode(byteArrayOf(), 112))
        val sp = android.text.SpannableString(key)
        // Enlarge, colour and embolden the highlighted part of the content
        if (next != 0) {
            // The search is case-sensitive and finds only the first match, so if key2 is absent
            // the note stays plain.
            val indexOf = key.indexOf(key2, 0, false)
            if (indexOf >= 0) {
                // All three spans share the same exclusive end: for example, a key2 of length 4
                // found at index 10 covers index 10 up to 14.
                val length = key2.length + indexOf
                val length2 = key2.length + indexOf
                val length3 = key2.length + indexOf
                // true makes 30 a dip size, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge is not styled.
                sp.setSpan(android.text.style.AbsoluteSizeSpan(30, true), indexOf, length, 33)
                android.text.style.ForegroundColorSpan(next).apply {
                    sp.setSpan(this, indexOf, length2, 33)
                }
                sp.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), indexOf, length3, 33)
            }
        }
        return SceneEntry(
            11,
            sceneIdx,
            sceneId,
            sceneName,
            "",
            appName,
            summary,
            sceneDesc,
            wifi_net,
            category = arouter_path,
            note = sp
        )
    }
}
