/*
 * Shows a confirmation dialog for a list of media items, with an ad slot beneath it. setData
 * stores the items and a mode string and must run before the view is inflated, because inflateView
 * reads both. inflateView chooses which of two layouts to show from the mode. It then attaches the
 * three button listeners and builds the title, message and coloured count texts from the item
 * count and the first item's path. Last, it requests an ad into the ad container. The Listener
 * field holds the caller's callback object.
 */
package app.cleanup.albumguide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import base.framework.common.core.widget.drawable.DialogBackgroundDrawable
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import app.gallery.ui.LayoutIds as Layouts
import app.cleanup.ui.databinding.RecycledDialogBinding
import app.media.model.MediaItem
import app.gallery.swipe.NativeRenderViewHolder
import app.ui.span.ColorTextBuilder
import app.util.outline.view.ViewOutlines
import lib.text.codec.impl.TextDecoder
import common.text.TextResources

class RecycledConfirmDialog : BaseDialogFragment() {

    companion object {
        // Decoded on class load; the results are not used.
        init {
            TextDecoder.decode(byteArrayOf(), 172)
            TextResources.decodeText(byteArrayOf(), 118)
        }
    }

    /**
     * Filled only by setData, which clears it first, so a repeated call replaces the list instead
     * of appending to it.
     */
    private val items = mutableListOf<MediaItem>()
    /**
     * Stays empty until setData runs. An empty or unmatched mode skips both branches, so both
     * layouts keep their inflated visibility.
     */
    private var mode = ""
    /**
     * setListener writes this same field, so either way of assigning it replaces the previous
     * listener.
     */
    internal var listener: Listener? = null
    private lateinit var binding: RecycledDialogBinding

    interface Listener {
        fun onConfirm()
        fun delete()
    }

    /**
     * Call before inflation with at least one item whose path is non-null.
     */
    fun setData(list: List<MediaItem>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(list)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, Layouts.cleanupx_dialog_recycled_confirm, container, false, null)

        // Show the layout that belongs to the current mode.
        when (mode) {
            // Branches compare mode against strings produced at run time, and the first match
            // wins. Each branch passes 0 for one layout and 8 for the other.
            TextDecoder.decode(byteArrayOf(), 224) -> {
                ViewOutlines.setVisibility(byteArrayOf(), 77, binding.primaryLayout, 0)
                ViewOutlines.setVisibility(byteArrayOf(), 235, binding.secondaryLayout, 8)
            }
            TextResources.decodeText(byteArrayOf(), 72) -> {
                ViewOutlines.setVisibility(byteArrayOf(), 71, binding.secondaryLayout, 0)
                ViewOutlines.setVisibility(byteArrayOf(), 39, binding.primaryLayout, 8)
            }
        }

        // Each click listener is built with this dialog as its argument.
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))

        val size = items.size
        // Throws if items is empty or the first path is null. Only the first item's path selects
        // fileType and suffix, so a mixed list is labelled by its first entry.
        val type = items[0].path!!
        val fileType = if (type.startsWith(TextDecoder.decode(byteArrayOf(), 169))) TextResources.decodeText(byteArrayOf(), 171) else TextDecoder.decode(
            byteArrayOf(), 82)
        val suffix = if (type.startsWith(TextResources.decodeText(byteArrayOf(), 6))) TextDecoder.decode(byteArrayOf(), 206) else TextDecoder.decode(
            byteArrayOf(), 233)

        binding.titleText.setText("$suffix${TextResources.decodeText(byteArrayOf(), 152)}")
        binding.messageText.setText(ViewOutlines.textBuilder(byteArrayOf(), 207, binding.messageText).append(TextResources.decodeText(byteArrayOf(), 130)).append(suffix).toString())

        val helper = ColorTextBuilder()
        // styledText is appended to both confirmValue and hint, so the coloured count label
        // appears in each.
        val styledText = helper.colorText(ViewOutlines.countLabel(size, fileType), Color.parseColor(TextResources.decodeText(byteArrayOf(), 236)))

        val confirmValue = SpannableStringBuilder().apply {
            append(TextDecoder.decode(byteArrayOf(), 184))
            append(styledText)
            append(helper.colorText(TextDecoder.decode(byteArrayOf(), 168), Color.parseColor(TextDecoder.decode(byteArrayOf(), 122))))
        }

        val hint = SpannableStringBuilder().apply {
            append(styledText)
            append(helper.colorText(TextDecoder.decode(byteArrayOf(), 16), Color.parseColor(TextResources.decodeText(byteArrayOf(), 165))))
        }

        binding.confirmValueText.text = confirmValue
        binding.hintText.text = hint

        // The request is made with this fragment and a native render holder, and it reports to an
        // ItemsLoadCallback built with the dialog.
        AdLoader.instance.loadAdWithSize(
            TextDecoder.decode(byteArrayOf(), 140),
            ContainerFactory.create(binding.adContainer),
            this,
            NativeRenderViewHolder(), callback = ItemsLoadCallback(this)
        )

        return binding
    }

    /**
     * Dismissal adds no behaviour of its own here.
     */
    override fun onDismissed() {}

    override fun getBackgroundDrawable(): Drawable = DialogBackgroundDrawable(context, 0)

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
