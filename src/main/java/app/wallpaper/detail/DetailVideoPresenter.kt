/*
 * Plays one video at a time on the wallpaper detail page through a single ExoPlayer and a single
 * PlayerView. Each is created on the first play and reused for later items. play moves the shared
 * view into the given container and loads the new address, resetPlayer stops and detaches between
 * pages, and release tears both down, so a later play builds fresh ones. The same LiveData is
 * handed to every caller, and the listener turns ExoPlayer's states into PlayStateHolder values on
 * it.
 */
package app.wallpaper.detail

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.player.video.PlayStateHolder
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.mc.cpyr.module_player.PlayState

/**
 * 壁纸详情页的视频播放：静音、循环播放当前条目的视频地址，播放状态以 [PlayStateHolder] 发给观察者；
 * 翻到别的页面时 [resetPlayer] 停止播放并把画面从页面上取下。
 */
class DetailVideoPresenter(private val context: Context) {

    /**
     * There is one LiveData for the presenter's life, so observers registered during an earlier
     * play also receive the states of later videos.
     */
    private val playState = MutableLiveData<PlayStateHolder>()
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // STATE_IDLE is not mapped. After a stop, the last posted state stays until
            // resetPlayer posts PAUSE.
            when (state) {
                Player.STATE_BUFFERING -> playState.value = PlayStateHolder(PlayState.BUFFERING)
                Player.STATE_READY -> playState.value = PlayStateHolder(PlayState.READY)
                Player.STATE_ENDED -> playState.value = PlayStateHolder(PlayState.COMPLETE)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            playState.value = PlayStateHolder(PlayState.ERROR)
        }
    }

    /** 在 [container] 里静音循环播放 [url]，并把播放状态交给 [callback] 观察 */
    fun play(container: ViewGroup, url: String, callback: (LiveData<*>) -> Unit) {
        // The listener, zero volume and REPEAT_MODE_ONE are set only when the player is built, and
        // they carry over to every later address.
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.addListener(listener)
            it.volume = 0f
            it.repeatMode = Player.REPEAT_MODE_ONE
            player = it
        }
        val view = playerView ?: PlayerView(context).also {
            it.useController = false
            playerView = it
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // The view is first detached from any previous container, because addView throws for a
        // view that still has a parent.
        container.addView(view)
        view.player = exoPlayer
        // setMediaItem replaces any item the player held, so prepare loads only url.
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        callback(playState)
    }

    /** 停止播放，把画面从页面上取下 */
    fun resetPlayer() {
        // Before the first play there is no player, so nothing is stopped and no PAUSE is posted.
        player?.let {
            it.playWhenReady = false
            it.stop()
            it.clearMediaItems()
            playState.value = PlayStateHolder(PlayState.PAUSE)
        }
        playerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /** 释放播放器 */
    fun release() {
        // After stopping, both references are nulled, so the next play builds a new player and a
        // new view.
        resetPlayer()
        player?.removeListener(listener)
        player?.release()
        player = null
        // Unhooks the view from the released player before the view is dropped.
        playerView?.player = null
        playerView = null
    }
}
