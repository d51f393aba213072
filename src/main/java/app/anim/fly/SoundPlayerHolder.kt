/*
 * Holds one shared, nullable MediaPlayer in a process-wide object.
 */
package app.anim.fly

import android.media.MediaPlayer

object SoundPlayerHolder {
    var player: MediaPlayer? = null
}
