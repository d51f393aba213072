/*
 * Handles a tap on a landing list entry by sending tracking events and then launching the tapped
 * entry. The fragment's ScenesViewModel supplies the scene name, the entrance code and the landing
 * titles, so the fragment's viewModel must already be a ScenesViewModel when a click arrives.
 */
package app.landing.content

import android.view.View
import app.bootstrap.EventDispatcher
import app.scenes.landing2.ScenesLandingBase
import app.scenes.viewmodel.ScenesViewModel
import app.util.text.codec.cipher.StringCipher
import app.support.outline.Outlines
import app.core.base.ui.ItemClickCallback
import app.ui.mvvm.BindingFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import java.util.HashMap

class NewsItemClickListener(val fragment: BindingFragment<*, *>) : ItemClickCallback.BucketListener {

    override fun onItemClick(v: View, position: Int, item: Any) {
        // Any item that is not a ScenesLandingBase fails here with a ClassCastException.
        val landing = item as ScenesLandingBase
        val sceneName = (fragment.viewModel as ScenesViewModel).sceneConfig.name
        val params = Outlines.newEventParams(byteArrayOf(), 5, sceneName)
        params.put(oOOooOoo.oo00000O(byteArrayOf(), 158), sceneName)

        Outlines.dispatchEncoded(byteArrayOf(), 223, EventDispatcher, params)


        val scene = (fragment.viewModel as ScenesViewModel).scene
        val entrance = scene.getSceneInfo()
        val parameters = HashMap<String, String>()

        // 埋点
        var titles = ""
        // Each landing title is followed by a plus, so titles News and Video give News+Video+,
        // with a trailing plus.
        for (sceneId in scene.landingIds) {
            titles += scene.getSceneTitle(sceneId)
            titles+="+"
        }
        // Variant-specific tracking fields
        when(scene.landingVariant) {
            201 -> {
                parameters[StringCipher.decode(byteArrayOf(), 167)] = titles
            }
            202 -> {
                parameters[oOOooOoo.oo00000O(byteArrayOf(), 115)] = StringCipher.decode(byteArrayOf(), 201)
            }
        }
        parameters[oOOooOoo.oo00000O(byteArrayOf(), 129)] = entrance.code
        // position indexes landingIds, so it must be below that collection's size.
        parameters[oOOooOoo.oo00000O(byteArrayOf(), 32)] = scene.getSceneTitle(scene.landingIds[position])
        EventDispatcher.dispatchEvent(oOOooOoo.oo00000O(byteArrayOf(), 103), parameters)
        // Launching comes after both dispatches, so the events are sent before the new screen
        // starts.
        landing.tryLaunch(fragment.requireContext())

    }

}
