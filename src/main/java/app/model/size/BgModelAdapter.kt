/*
 * Binds a Size2 item to an ad row: each row is an empty FrameLayout built in code, and on bind the
 * ad is loaded into it at the item's width and height.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import ad.waterfall.binding.AdWaterfallHolder
import ad.loader.callback.AdLoader
import ui.delegate.ItemBinder as ItemViewBinder
import androidx.lifecycle.LifecycleOwner

/**
 * 广告条目：在条目的 FrameLayout 中按条目尺寸加载广告
 */
class BgModelAdapter(private val listener: LifecycleOwner, private var title: String) :
    ItemViewBinder<Size2, FrameViewHolder>() {
    override fun onBindViewHolder(holder: FrameViewHolder, item: Size2) {
        // Each bind calls AdLoader again with the row frame as the container, the lifecycle owner,
        // the title and the item's dimensions.
        AdLoader.loadAd(
            title,
            holder.itemView as ViewGroup,
            listener,
            AdWaterfallHolder(item.width, item.height),
            AdStatusCallback
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameViewHolder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each frame gets a fresh generated id, and saving view state is switched off for it.
        layout.id = ViewCompat.generateViewId()
        layout.isSaveEnabled = false
        return FrameViewHolder(layout)
    }
}
