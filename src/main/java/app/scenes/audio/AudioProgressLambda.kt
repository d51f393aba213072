package app.scenes.audio

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

/**
 * Handles audio progress updates.
 * Animates the progress when invoked.
 *
 * @property audioFragment The audio fragment managing the audio functionality.
 */
class AudioProgressLambda(private val audioFragment: AudioFragment) : Function1<Int, Unit> {
    /**
     * Called with the current progress value to update the UI.
     *
     * @param flag The progress value.
     */
    override fun invoke(flag: Int) {
        audioFragment.animateProgress(flag)
    }
}
