/*
 * Shows a dialog that plays the video at the given path in a VideoView. Prepare, error, click and
 * completion events go to separate listener objects. Playback is paused when the fragment pauses
 * and stopped when its view is destroyed.
 */
package app.cleanup.albumguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.gallery.databinding.CleanupxDialogVideoBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.common.ui.widget.pager.host.TabPagerHost

/**
 * 播放指定视频的弹窗
 */
class VideoDialogFragment(
    private val videoPath: String
) : BaseDialogFragment() {

    private lateinit var binding: CleanupxDialogVideoBinding

    companion object {}

    override fun getStyle(): Int {
        return TabPagerHost.styleRes()
    }

    override fun getDialogTheme(): Int {
        return TabPagerHost.themeRes()
    }

    override fun onPrepare() {
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // binding is assigned only here, so onPause and onDestroyView need inflateView to have run
        // before them.
        binding = CleanupxDialogVideoBinding.inflate(inflater, container, false)
        binding.videoView.apply {
            setVideoPath(videoPath)
            // The prepared listener gets the VideoView itself, while the other listeners get the
            // fragment.
            setOnPreparedListener(ItemToggleCallback(this))
            setOnErrorListener(ClassMapper(this@VideoDialogFragment))
            setOnClickListener(SearchFragmentBinding(this@VideoDialogFragment))
            setOnCompletionListener(VideoCompletionListener(this@VideoDialogFragment))
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.apply {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.apply {
            // pause is called only while a video is actually playing.
            if (isPlaying) pause()
        }
    }

}
