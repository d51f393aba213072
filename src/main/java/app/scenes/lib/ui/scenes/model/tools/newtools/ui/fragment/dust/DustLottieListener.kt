package app.scenes.lib.ui.scenes.model.tools.newtools.ui.fragment.dust

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

/**
 * End of the dust page's intro animation: runs the helper's set-up action (the page's
 * DustSetupAction: title, hides the intro, starts the next animation).
 */
class DustLottieListener(val fragment: DustFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.helper.resetAction()
    }
}
