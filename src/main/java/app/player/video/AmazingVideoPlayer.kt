/*
 * Plays one video from a URI string inside a caller's FrameLayout, using an ExoPlayer
 * SimpleExoPlayer drawn by a PlayerView that has no built-in controls, and ties the player's
 * lifetime to a LifecycleOwner. The init block builds the player and view, registers a video-size
 * listener and a playback-state listener, and adds lifecycle observers, one of which releases the
 * player on ON_DESTROY. loadVideo removes the view from any old parent, builds a media source,
 * replaces the player's playlist with it, applies audio attributes, starts playback and prepares
 * it. The view is only added to the container once the state listener sees state 3. All state
 * changes reach callers through one shared MutableLiveData.
 */
package app.player.video

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.mc.cpyr.module_player.BindLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import app.player.video.common.log.PlayerLogger
import app.strings.ByteStringDecoder
import app.text.format.log.LogTextHelper
import app.strings.StringDecoder
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.O0
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.O0000O0O
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.OooOOo0.oO0O0
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o0O0oOOO.oOO00OOO_2
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o0OOooO
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o0OoooO0
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.oO0o0O00
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.oo00Oo00
import o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.ooooOo0o.oO0000o_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AmazingVideoPlayer(private val context: Context, private var owner: LifecycleOwner) {

    private lateinit var playerView: PlayerView
    private lateinit var player: SimpleExoPlayer
    private lateinit var container : FrameLayout
    /**
     * True while playerView sits in the current container: set on the first state 3 after a load,
     * and cleared when loadVideo removes the view from its parent.
     */
    private  var attached : Boolean = false
    /**
     * The same instance is handed to every loadVideo callback, so callers keep observing it across
     * loads; both listeners and pause post PlayStateHolder values to it.
     */
    private  val playState : MutableLiveData<PlayStateHolder> = MutableLiveData()

    private val videoSizeListener: oO0000o_2 = object : oO0000o_2 {

        override fun oOOooOoo(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {

            // Log video width and height.
            val ratio = width / height

            val sizeTag = ByteStringDecoder.decode(byteArrayOf(), 3)
            val sizeMessage = StringBuilder()
            LogTextHelper.appendDecodedNumber(byteArrayOf(), 22, sizeMessage, width)
            LogTextHelper.appendDecodedNumber(byteArrayOf(), 223, sizeMessage, height)
            Log.i(sizeTag, sizeMessage.append(StringDecoder.decodeText(byteArrayOf(), 125)).append(ratio).toString())
            val screenTag = ByteStringDecoder.decode(byteArrayOf(), 77)
            val screenMessage = StringBuilder().append(StringDecoder.decodeText(byteArrayOf(), 106))
                .append(LogTextHelper.displayMetricsOf(byteArrayOf(), 70, context.resources).widthPixels)
                .append(ByteStringDecoder.decode(byteArrayOf(), 215))
            LogTextHelper.appendNumberAndLog(
                screenMessage,
                LogTextHelper.displayMetricsOf(byteArrayOf(), 116, context.resources).heightPixels,
                screenTag
            )

            // A wider-than-tall frame, such as 1920 by 1080, gets resize mode 1; a frame that is
            // square or taller, such as 1080 by 1920, gets mode 2.
            if (width > height){
                playerView.setResizeMode(1)
            }
            else{
                playerView.setResizeMode(2)
            }
        }
    }

    private val playerListener = object : O0.oOOooOoo {

        // Only the enabled flag is logged; reason is not used.
        override fun o0Oo0OO0(enabled: Boolean, reason: Int) {
            Log.i(StringDecoder.decodeText(byteArrayOf(), 49), ByteStringDecoder.decode(byteArrayOf(), 134) + enabled)
        }

        override fun oOo000O0(state: Int) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 147), ByteStringDecoder.decode(byteArrayOf(), 81) + state)
            // States not listed here are logged but post nothing to playState.
            when (state) {
                3->{
                    // Adding the view only while it is not attached keeps addView from running
                    // twice; it also relies on loadVideo having set container first.
                    if (!attached) {
                        PlayerLogger.getInstance().log(StringDecoder.decodeText(byteArrayOf(), 80))
                        container.addView(playerView)
                        attached = true
                    }
                    playState.ooOOoOo0(PlayStateHolder(PlayState.READY))
                }
                4->{
                    playState.ooOOoOo0(PlayStateHolder(PlayState.COMPLETE))
                }
                2->{
                    playState.ooOOoOo0(PlayStateHolder(PlayState.BUFFERING))
                }
                1->{
                    // State 1 is reported to observers as PlayState.ERROR.
                    playState.ooOOoOo0(PlayStateHolder(PlayState.ERROR))
                }
            }
        }

    }

    init {
        playerView = PlayerView(context)
        val builder = SimpleExoPlayer.Builder(context)
        // check throws IllegalStateException if the flag is already true; the flag is then set
        // before the builder goes to the SimpleExoPlayer constructor.
        check(!builder.Ooooo0o)
        builder.Ooooo0o = true
        player = SimpleExoPlayer(builder)
        // Without the controller, playback is driven only by pause and loadVideo.
        playerView.useController = false

        playerView.player = player
        player.oOOOOooO(videoSizeListener)
        player.Ooooo0o(playerListener)

        val lifecycle = owner.getLifecycle()
        // Two observers are added: BindLifecycleObserver wraps this player, and the one below
        // releases the player when the owner is destroyed.
        lifecycle.oOOooOoo(BindLifecycleObserver(this))
        // Let go of the player, its threads and codecs once the owner is destroyed
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) player.release()
        })
    }


    /**
     * Passes false to the same player method that loadVideo calls with true. PAUSE is posted here,
     * not by the state listener.
     */
    fun pause(){
        player.ooOoOO0(false)
        playState.ooOOoOo0(PlayStateHolder(PlayState.PAUSE))
    }

    /**
     * The callback runs synchronously at the end, before the player reaches any new state, so
     * later states only arrive through the LiveData.
     */
    fun loadVideo(container: FrameLayout, uri: String,callback: (MutableLiveData<PlayStateHolder>) -> Unit) {
        this.container = container
        PlayerLogger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 144))
        // The view is detached from its old parent first, because a view that still has a parent
        // cannot be added to another; attached is cleared so the next state 3 adds it to the new
        // container.
        if (playerView.parent != null ) {
            val pv = playerView?.parent as ViewGroup
            val idx = pv.indexOfChild(playerView)
            if (idx >= 0) {
                pv.removeViewAt(idx)
                attached = false
            }
        }
        playerView.player = player

        // Build a media source for the given address.
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val extractors = o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o0OOo00.oo00oOo()
        val errorPolicy = o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.oooO0oOo.ooOoO0_2()
        val mediaUri = Uri.parse(uri)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        check(true)
        val playbackProperties: oO0o0O00.oo00oOo?
        val mediaId: String?
        if (mediaUri != null) {
            playbackProperties = oO0o0O00.oo00oOo(
                mediaUri, null, null, null, Collections.emptyList(), null, Collections.emptyList(), null, null
            )
            mediaId = mediaUri.toString()
        } else {
            mediaId = null
            playbackProperties = null
        }
        Objects.requireNonNull(mediaId)
        val properties = playbackProperties!!
        val mediaSource = oOO00OOO_2(
            properties.oOOooOoo, dataSourceFactory, extractors, errorPolicy, null, 1048576,
            properties.oOOoo0O0, null
        )

        // Replace the player's current playlist with the new source.
        player.o00o0oOo()
        val playerImpl = player.ooO0oOoO
        val mediaSources = Collections.singletonList(mediaSource)
        // Every entry in o0ooO0o is removed, from index 0 to its size, so the playlist afterwards
        // holds only the new source.
        playerImpl.oOOOOooO()
        playerImpl.getCurrentPosition()
        playerImpl.oo0OOooo++
        if (!playerImpl.o0ooO0o.isEmpty()) {
            playerImpl.o0ooOooo(0, playerImpl.o0ooO0o.size)
        }
        val holders = ArrayList<o0OOooO.o0000oO>()
        // Each source gets a holder, and a matching entry is inserted into o0ooO0o at the same
        // index i, so both lists stay in step.
        for (i in mediaSources.indices) {
            val holder = o0OOooO.o0000oO(mediaSources[i], playerImpl.oOOOooo0)
            holders.add(holder)
            playerImpl.o0ooO0o.add(i, O0000O0O.oOOooOoo(holder.oO0O0OoO, holder.oOOooOoo.ooo0oOo))
        }
        playerImpl.o0O = playerImpl.o0O.o0Oo0O00(0, holders.size)
        val playlistTimeline = oo00Oo00(playerImpl.o0ooO0o, playerImpl.o0O)
        // Throws only when the timeline's Ooooo0o is false and its o0Oo0O00 is -1 or lower.
        if (!playlistTimeline.Ooooo0o() && -1 >= playlistTimeline.o0Oo0O00) {
            throw IllegalSeekPositionException(playlistTimeline, -1, -9223372036854775807L)
        }
        val windowIndex = playlistTimeline.oOOooOoo(playerImpl.ooOOo)
        val maskedInfo = playerImpl.o00OooO(
            playerImpl.o0Ooo00O, playlistTimeline,
            playerImpl.o0Oo0OO0(playlistTimeline, windowIndex, -9223372036854775807L)
        )
        var maskedState = maskedInfo.ooO0oOoO
        // With one source, windowIndex 0 and a non-empty timeline whose o0Oo0O00 is 1, the masked
        // state becomes 2; when windowIndex is not below o0Oo0O00, it becomes 4. A masked state of
        // 1 is kept.
        if (windowIndex != -1 && maskedState != 1) {
            maskedState = if (!playlistTimeline.Ooooo0o() && windowIndex < playlistTimeline.o0Oo0O00) 2 else 4
        }
        val playbackInfo = maskedInfo.oooo0ooO(maskedState)
        val internalPlayer = playerImpl.oooo0ooO
        val startPosition = o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.oo0O00O.oOOooOoo(-9223372036854775807L)
        // sendToTarget queues the message on the internal player's handler, so the playlist change
        // is applied there later, while the next line updates the playback info at once.
        internalPlayer.Ooooo.o0000oO(
            17, o0OoooO0.oOOooOoo(holders, playerImpl.o0O, windowIndex, startPosition, null)
        ).sendToTarget()
        playerImpl.oo0O00O(playbackInfo, false, 4, 0, 1, false)

        // Apply audio attributes to the player and notify its listeners.
        val audioAttributes = o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o00oO0O0.ooOoO0_2.oo00oOo
        player.o00o0oOo()
        // The attributes are stored and listeners notified only when oO0O0.oOOooOoo returns false
        // for the stored and new values; analytics listeners get event 1016, and then each audio
        // listener is called.
        if (!player.o00OooO) {
            if (!oO0O0.oOOooOoo(player.oOOoOo0O, audioAttributes)) {
                player.oOOoOo0O = audioAttributes
                player.oo0O00O(1, 3, audioAttributes)
                player.ooo0oOo.o0000oO(oO0O0.oo0OOooo(1))
                val analytics = player.oOOOooo0
                val eventTime = analytics.o0OoooO0()
                val event = o0Oo0O00.ooOoOO0.oOOooOoo.oOOooOoo.o0oo0oO.ooOoOO0_2(eventTime, audioAttributes)
                analytics.oOOOooo0.put(1016, eventTime)
                val listeners = analytics.ooOOoOo0
                listeners.oO0O0OoO(1016, event)
                listeners.oOOooOoo()
                for (audioListener in player.oooo0ooO) {
                    audioListener.ooO0oOoO()
                }
            }
            player.Ooooo.o0000oO(audioAttributes)
            // The play-when-ready command is worked out again from the current playback state
            // after the new attributes are passed to player.Ooooo.
            val playWhenReady = player.oOOOooo0()
            val playerCommand = player.Ooooo.o0Oo0O00(playWhenReady, player.playbackState)
            player.O0000O0O(playWhenReady, playerCommand, SimpleExoPlayer.ooOOOOo0(playWhenReady, playerCommand))
        }

        player.ooOoOO0(true)
        player.o00o0oOo()
        player.ooO0oOoO.setRepeatMode(1)
        // prepare comes last, after the source, audio attributes and repeat mode are set, so the
        // state listener's READY branch sees the new container.
        player.prepare()
        callback(playState)
    }
}
