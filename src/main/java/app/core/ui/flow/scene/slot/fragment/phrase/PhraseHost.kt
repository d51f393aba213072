package app.core.ui.flow.scene.slot.fragment.phrase

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.config.remote.RemoteConfig2.AdSlot
import app.events.Reloadable
import app.flow.fragment.FlowFragments.FlowRequest
import app.flow.fragment.FragmentFactory
import app.popup.config.PopupConfig
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The phrase quiz slot: builds the phrase quiz page by its route ([PHRASE_PATH]), full screen;
 * null when no page stands under that route.
 */
class PhraseHost(@JvmField val request: FlowRequest) : FragmentFactory {

    override fun attachTo(config: PopupConfig) {
        config.gravity = Gravity.CENTER
        config.setMargins(0, 0, 0, 0)
        config.dimBackground = true
        config.cancelable = true
    }

    override fun build(slot: AdSlot, reloadable: Reloadable): Fragment? =
        ARouter.getInstance().build(PHRASE_PATH).navigation() as? Fragment

    companion object {
        /** The route of the phrase quiz page. */
        const val PHRASE_PATH = "/phrase/new"
    }
}
