package app.cleanup.albumguide

import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView

/** Starts the video once it is ready. */
class ItemToggleCallback(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        videoView.start()
    }
}

/** Closes the dialog when the video can't be played; the error is handled. */
class ClassMapper(private val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        dialog.dismissAllowingStateLoss()
        return true
    }
}

/** Closes the dialog when the video is tapped. */
class SearchFragmentBinding(private val dialog: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}

/** Closes the dialog when the video has played to its end. */
class VideoCompletionListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        dialog.dismissAllowingStateLoss()
    }
}
