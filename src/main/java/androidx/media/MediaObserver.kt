package androidx.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Ties a video ad's [player] to a lifecycle: pauses it when the page pauses, plays on resume, closes it at the end. */
class MediaObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        player.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
