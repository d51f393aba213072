/*
 * Creates a FrameLayout that fills its parent for each item. On bind, it passes that frame to
 * AdLoader.loadAd with the stored imagePath, the request info and a new CameraAdStyle2Holder, and
 * it ignores the completion callback. The bound data item is never read.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ad.loader.callback.AdLoader
import ad.waterfall.binding.CameraAdStyle2Holder
import sdk.ad.AdRequestInfo
import ui.delegate.DelegateAdapter as AdapterDelegate

class ImageDetailAdapter(private val loader: AdRequestInfo, private var imagePath: String) :
    AdapterDelegate() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as FrameViewHolder
        // This runs on every bind, so a recycled holder gets a new load call.
        AdLoader
            .loadAd(
                imagePath,
                viewHolder.itemView as ViewGroup,
                loader,
                CameraAdStyle2Holder()
            ) {
            }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        return FrameViewHolder(FrameLayout(viewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The generated id gives each frame its own runtime id.
            id = View.generateViewId()
            // State saving is turned off for this frame itself, so its own instance state is
            // neither saved nor restored.
            isSaveEnabled = false
        })
    }
}
