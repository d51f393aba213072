package app.scenes.audio

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment
import app.storage2.SettingsStore
import app.util.text.codec.cipher.StringCipher

/**
 * Handles click events for the audio volume control.
 * Clears the stored audio setting and sets the volume to 1.0 when clicked.
 *
 * @property audioFragment The audio fragment managing the audio functionality.
 */
class AudioVolumeClickListener(private val audioFragment: AudioFragment) : View.OnClickListener {
    /**
     * Called when a view is clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        SettingsStore.removeSetting(StringCipher.decode(byteArrayOf(), 241))
        audioFragment.audioHelper.setVolumePercent(1.0f)
    }
}
