/*
 * Shows a three-column grid of MediaItem entries backed by the activity-scoped RecycledViewModel,
 * with a header checkbox that toggles a selection flag. newInstance puts a path into the arguments
 * Bundle, and initData reads it back to pick the title and subtitle and to ask the view model for
 * matching media. setupViews registers the row binder, grid and spacing and attaches
 * previewAdapter. initData then feeds data through observers tied to the view lifecycle.
 */
package app.gallery.ui

import app.gallery.ui.R
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import ui.delegate.MultiTypeAdapter
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.widget.recycler.ItemSpacing
import app.context.AppContextUtils
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.cleanup.bucket.CleanupAdapter
import app.gallery.ui.databinding.PreviewClickListenerBinding
import app.media.model.MediaItem
import app.ui.media.queue.ItemSelection
import gallery.repository.RecycledViewModel
import app.util.crypt.ByteTextDecoder
import common.text.TextResources
import androidx.recyclerview.widget.DividerItemDecoration

class GalleryPreviewFragment : BindingFragment<PreviewClickListenerBinding, BaseViewModel>() {

  lateinit var imagePath: String

  override val layoutId: Int get() = R.layout.cleanupx_fragment_recycled

  /**
   * activityViewModels scopes the RecycledViewModel to the host activity, so fragments in that
   * activity get the same instance.
   */
  override fun createViewModel(): BaseViewModel = activityViewModels<RecycledViewModel>().value

  val previewAdapter = MultiTypeAdapter()
  val items: ArrayList<MediaItem> = arrayListOf()

  val selectedItems = mutableListOf<MediaItem>()

  override fun setupViews() {
    val navigator = CleanupAdapter()
    navigator.bucketListener = ItemNavigator(this)
    navigator.itemListener = ToggleSelectionListener()
    // Every MediaItem row is bound by this one CleanupAdapter, which sends bucket clicks to
    // ItemNavigator and item clicks to ToggleSelectionListener.
    previewAdapter.register(MediaItem::class, navigator)
    binding.recycler.layoutManager = GridLayoutManager(requireActivity(), 3)
    // Orientation 0 is DividerItemDecoration.HORIZONTAL, so the spacing drawable is placed between
    // columns.
    val decoration = DividerItemDecoration(requireActivity(), 0)
    // 8dp in pixels, rounded
    val spacing = (baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt()
    // At density 2.75 this gives 8 * 2.75 + 0.5 = 22.5, truncated to 22 px for ItemSpacing.
    decoration.setDrawable(ItemSpacing(spacing))
    binding.recycler.addItemDecoration(decoration)
    binding.recycler.adapter = previewAdapter
    // Flips checked and swaps the checkbox drawable to match, then reports to the shared
    // ItemSelection with the inverse of the new value.
    binding.checkImage.setOnClickListener {
      if (checked) {
        checked = false
        binding.checkImage.background =
          AppContextUtils.getAppContext().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd)
      } else {
        checked = true
        binding.checkImage.background = AppContextUtils.getAppContext()
          .getDrawable(R.drawable.cleanupx_checkbox_selected)
      }

      ItemSelection.getInstance().updateSelection(selectedItems, !checked)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCleared() {

  }

  /**
   * Header checkbox state; it starts unchecked and only the click listener in setupViews changes
   * it.
   */
  var checked = false

  override fun initData() {
    arguments?.let {
      // getString falls back to an empty default when the key is absent, so imagePath is only
      // assigned when arguments exist.
      imagePath = it.getString(TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 123), "")
      var title = ""
      title = if (imagePath.contains(ByteTextDecoder.decode(byteArrayOf(), 17))) {
        ByteTextDecoder.decode(byteArrayOf(), 102)
      } else {
        ByteTextDecoder.decode(byteArrayOf(), 132)
      }
      binding.titleText.text = title
      binding.subtitleText.text = title
    }



    (viewModel as RecycledViewModel).selectMedia(imagePath).observe(viewLifecycleOwner,ListStateObserver(this))
    ItemSelection.getInstance().items.observe(viewLifecycleOwner, PreviewListObserver(this))
  }

  companion object {
    init {
      // Decoded value is not used.
      ByteTextDecoder.decode(byteArrayOf(), 229)
    }

    fun newInstance(imgUrl: String): GalleryPreviewFragment {
      val args = Bundle()
      // The path travels in the arguments Bundle, so it is restored with the fragment when the
      // system recreates it.
      args.putString(ByteTextDecoder.decode(byteArrayOf(), 130), imgUrl)
      val fragment = GalleryPreviewFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
