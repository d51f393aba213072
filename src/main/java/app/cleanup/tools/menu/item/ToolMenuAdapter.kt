/*
 * Fills a RecyclerView menu of tool entries, inflating every row from one layout, and passes taps
 * on to a listener. The adapter creates view holders. Each holder's init sets up a debounced click
 * handler, and its bind chooses the row's title text and background colour from the item's numeric
 * type. The listener and the item list come from ItemBindingAdapter through bucketListener and
 * viewModel(). A tap made while no listener is set does nothing.
 */
package app.cleanup.tools.menu.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.ItemBindingAdapter
import app.network.session.onDebouncedClick
import app.cleanup.main.R
import app.cleanup.main.databinding.SearchFragmentBinding
import app.tools.cleanup.model.ToolItem
import app.scenes.tools.ui.torch.TorchController
import app.util.text.codec.cipher.StringCipher
import imaging.view.setIcon
import common.text.TextResources

class ToolMenuAdapter : ItemBindingAdapter<ToolItem>() {

  /**
   * attachToRoot is false because RecyclerView adds the row view to the parent itself.
   */
  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
  ): RecyclerView.ViewHolder = ToolMenuViewHolder(
    inflater.inflate(R.layout.cleanupx_tools_item_menu,
      parent, false))

  /**
   * The holder is an inner class so it can read the adapter's bucketListener and viewModel().
   */
  inner class ToolMenuViewHolder(view: View) : BindingViewHolder<ToolItem>(view) {

    init {
      // The handler is attached once per holder, in init rather than in bind, so recycled holders
      // never pile up listeners.
      view.onDebouncedClick { clicked ->
        val listener = bucketListener
        if (listener != null) {
          // layoutPosition is read when the tap happens, so the item passed on is the one the row
          // currently shows. It indexes straight into viewModel().items() and casts the entry to
          // ToolItem.
          val position = layoutPosition
          listener.onItemClick(clicked, position, viewModel().items()[position] as ToolItem)
        }
      }
    }

    override fun bind(item: ToolItem) {
      // The cast throws ClassCastException if the holder's binding is not a SearchFragmentBinding.
      val binding = binding as SearchFragmentBinding
      // Every type gets item.icon here, and only type 511 may replace it below.
      binding.iconView.setIcon(item.icon)
      // Each branch sets both title and background, so a recycled row never keeps an earlier
      // item's values. Color.parseColor throws IllegalArgumentException if the string it is given
      // is not a colour.
      when (item.type) {
        111 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 3))
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 127)))
        }
        211 -> {
          binding.titleView.setText(StringCipher.decrypt(byteArrayOf(), 252))
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 176)))
        }
        311 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 189))
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 238)))
        }
        411 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 192))
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 174)))
        }
        511 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 95))
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 226)))
          // The icon follows the current torch state
          if (TorchController.torchEnabled) {
            binding.iconView.setIcon(item.icon)
          } else {
            binding.iconView.setIcon(R.drawable.cleanup_icon_tools_flashlight_close)
          }
        }
        611 -> {
          binding.titleView.setText(StringCipher.decrypt(byteArrayOf(), 89))
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 255)))
        }
        711 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 246))
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 183)))
        }
        811 -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 254))
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 79)))
        }
        // Types 101 to 104 take their title from the item rather than from fixed text.
        101 -> {
          binding.titleView.text = item.getTitle()
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 34)))
        }
        102 -> {
          binding.titleView.text = item.getTitle()
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 107)))
        }
        103 -> {
          binding.titleView.text = item.getTitle()
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 224)))
        }
        104 -> {
          binding.titleView.text = item.getTitle()
          binding.backgroundView.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 6)))
        }
        else -> {
          binding.titleView.setText(TextResources.decode(byteArrayOf(), 34))
          binding.backgroundView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 70)))
        }
      }
    }

  }
}
