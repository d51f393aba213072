package core.scenes.lib.ui.scene.model.tools.newtools.adapter

import android.inctsyqg.ojctsapple.R
import app.adapter.listener.AdapterItemClickListener
import app.session.model.Placement
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Rows of the speaker tool's volume presets; a tap is handed to [onItemClickListener]. */
class AudioAdapter : BaseQuickAdapter<Placement, BaseViewHolder>(R.layout.audio_item_preset) {

    var onItemClickListener: AdapterItemClickListener? = null

    init {
        setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            onItemClickListener?.onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
        }
    }

    /** Shows [list] in place of the current rows. */
    fun setData(list: List<Placement>) {
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: Placement) {
        holder.setText(R.id.preset_label, item.label)
    }
}
