package app.scenes.audio

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

/**
 * Handles closing the audio fragment and finishing the associated activity.
 *
 * @property audioFragment The audio fragment to be closed.
 */
class AudioCloseAction(private val audioFragment: AudioFragment) : Function0<Unit> {
    override fun invoke() {
        audioFragment.requireActivity().finish()
    }
}
