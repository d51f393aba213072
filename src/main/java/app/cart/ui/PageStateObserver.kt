/*
 * Switches a MediaCleanFragment between an empty view and a content view each time the observed
 * navigation entry changes. It reads the children of the SortViewModel's selected item into
 * holder.items. When there are none, it reports an error labelled by media type and sort type,
 * then shows an empty message, image and layout. Otherwise it shows the content layout. Both paths
 * end by applying the first id in holder.ids as the sort.
 */
package app.cart.ui

import android.view.View
import androidx.lifecycle.Observer
import app.context.AppContextUtils
import app.media.model2.NavigationEntry
import app.cleanup.module.R
import app.cleanup.module.databinding.MediaCleanBinding
import app.report.api.ReportClient
import app.ui.viewmodel.SortViewModel
import app.guard.reflect.core.ReflectInvoker
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

internal class PageStateObserver<T>(private val holder: MediaCleanFragment) : Observer<NavigationEntry?> {

    override fun onChanged(t: NavigationEntry?) {
        // The emitted value t is never read. The children come from selectedItem, so a null
        // selectedItem also leaves items null and takes the empty branch.
        holder.items = (holder.viewModel as SortViewModel).selectedItem?.children
        if (holder.items == null || holder.items!!.isEmpty()) {
            // A mediaType that matches neither decoded string sets no text or image, but it still
            // gets the visibility changes after the when.
            when (holder.mediaType) {
                StringCipher.decrypt(byteArrayOf(), 56) -> {
                    val sortType = (holder.viewModel as SortViewModel).sortType
                    // Sort types 2 and 4 each get their own description. Every other value,
                    // including the starting 0, falls through to the else text.
                    val sortDesc = when (sortType) {
                        2 -> TextResources.decode(byteArrayOf(), 211)
                        4 -> StringCipher.decrypt(byteArrayOf(), 35)
                        else -> TextResources.decode(byteArrayOf(), 142)
                    }
                    // The report goes out before any view changes. The sort description chosen
                    // above is its second argument.
                    ReportClient.reportError(TextResources.decode(byteArrayOf(), 191), sortDesc)
                    (holder.binding as MediaCleanBinding).textView.text = TextResources.decode(byteArrayOf(), 132)
                    (holder.binding as MediaCleanBinding).imageView.setBackground(AppContextUtils.getAppResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null))
                }
                TextResources.decode(byteArrayOf(), 125) -> {
                    val sortType = (holder.viewModel as SortViewModel).sortType
                    val sortDesc = when (sortType) {
                        2 -> TextResources.decode(byteArrayOf(), 211)
                        4 -> StringCipher.decrypt(byteArrayOf(), 35)
                        else -> TextResources.decode(byteArrayOf(), 142)
                    }
                    ReportClient.reportError(TextResources.decode(byteArrayOf(), 157), sortDesc)
                    (holder.binding as MediaCleanBinding).textView.text = TextResources.decode(byteArrayOf(), 207)
                    (holder.binding as MediaCleanBinding).imageView.setBackground(AppContextUtils.getAppResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null))
                }
            }
            (holder.binding as MediaCleanBinding).emptyLayout.visibility = View.VISIBLE
            (holder.binding as MediaCleanBinding).contentLayout.visibility = View.GONE
            (holder.binding as MediaCleanBinding).recyclerView.visibility = View.GONE
        } else {
            (holder.binding as MediaCleanBinding).emptyLayout.visibility = View.GONE
            (holder.binding as MediaCleanBinding).contentLayout.visibility = View.VISIBLE
            // 以加密的方法名反射调用 recyclerView 上的方法，参数为 0
            ReflectInvoker.invokeMethod(byteArrayOf(), 139, (holder.binding as MediaCleanBinding).recyclerView, 0)
        }
        // This runs on both branches, after visibility is set, and passes the first entry of
        // holder.ids.
        holder.applySort(holder.ids[0])
    }
}
