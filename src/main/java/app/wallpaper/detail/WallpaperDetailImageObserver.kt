/*
 * Reacts to play-state changes by logging and setting the detail ImageView's visibility through
 * the binder. Ordinal 0 shows the image. Ordinal 1 hides it for GIF items, shows it for video
 * items and otherwise leaves it unchanged. Ordinals 3 and 4 only log.
 */
package app.wallpaper.detail

import android.view.View
import androidx.lifecycle.Observer
import app.download.util.DownloadLogger
import app.player.video.PlayStateHolder
import common.text.TextResources
import app.strings.StringDecoder

class WallpaperDetailImageObserver(
    private val binder: ImageLiveDataBinder
) : Observer<Any?> {

    override fun onChanged(p: Any?) {
        val pState = p as PlayStateHolder
        // Branches on the position of the play state; position 2 is ignored
        when (pState.playState.ordinal) {
            // The branches follow the declaration order of the enum's constants, so reordering
            // those constants changes which branch runs.
            0 -> {
                DownloadLogger.getInstance()
                    .log(TextResources.decodeText(byteArrayOf(), 64))
                binder.imageView.visibility = View.VISIBLE
            }

            1 -> {
                val fragment = binder.fragment
                DownloadLogger.getInstance()
                    .log(TextResources.decodeText(byteArrayOf(), 242))
                // The GIF check runs first, so an item that is both a GIF and a video is hidden.
                if (fragment.isGifItem()) {
                    binder.imageView.visibility = View.GONE
                } else if (fragment.isVideoItem()) {
                    binder.imageView.visibility = View.VISIBLE
                }
            }

            3 -> DownloadLogger.getInstance()
                .log(TextResources.decodeText(byteArrayOf(), 105))

            4 -> DownloadLogger.getInstance()
                .log(StringDecoder.decode(byteArrayOf(), 81))
        }
    }
}
