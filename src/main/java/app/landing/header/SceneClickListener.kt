/*
 * On click, opens the scene given by sceneId, and for scene 19 clears all stored settings first. A
 * null sceneId does nothing.
 */
package app.landing.header

import android.view.View
import app.storage2.SettingsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener(private val fragment: ReportHeaderFragment, private val sceneId: Int?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (sceneId != null) {
            // The clearing happens before openScene, so the opened scene starts with cleared
            // settings.
            if (sceneId == 19) {
                SettingsStore.clearAll()
            }
        }
        sceneId?.let {
            ScenesManager.getInstance().openScene(
                fragment.requireContext(), it
            )
        }
    }
}
