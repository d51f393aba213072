package app.scenes.audio

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment
import app.adapter.listener.AdapterItemClickListener
import app.session.model.Placement
import app.storage2.SettingsStore

/**
 * Handles click events for audio items in a [BaseQuickAdapter].
 * Updates the audio settings and adjusts the volume accordingly.
 *
 * @property audioFragment The audio fragment managing the audio functionality.
 */
class AudioItemClickListener(private val audioFragment: AudioFragment) : AdapterItemClickListener {
    /**
     * Called when an item in the adapter is clicked.
     *
     * @param adapter The adapter instance.
     * @param view The view that was clicked.
     * @param position The position of the clicked item in the adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val audioItem = adapter.data[position] as Placement
        SettingsStore.removeSetting(audioItem.label)
        audioFragment.audioHelper.setVolumePercent(audioItem.weight)
    }
}
