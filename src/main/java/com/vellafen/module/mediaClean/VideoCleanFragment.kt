package com.vellafen.module.mediaClean

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.book.action.RemoveQueue
import app.cart.ui.EmptyStateObserver2
import app.cart.ui.MediaCleanFragment
import app.cart.ui.ShareMediaClickListener
import app.cart.ui.ShareTargetLoader
import app.cleanup.R
import app.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.selection.SelectionManager
import app.tabs.TabFactory
import app.ui.mvvm.BindingFragment
import app.ui.viewmodel.SortViewModel

/**
 * 视频清理: the video list of the media clean page (a [MediaCleanFragment] over the videos of the
 * chosen entry), deletes the selected videos into the bin and shares one.
 */
class VideoCleanFragment : BindingFragment<CleanupFragmentVideoCleanBinding, SortViewModel>() {
    var presenter: TabFactory? = null

    /** The queue removing the selected videos; the activity hands it its permission results. */
    var cleanViewModel: RemoveQueue? = null

    /** A callback kept until the removal it waits for is done; run once, then dropped. */
    var resultHolder: (() -> Unit)? = null

    override val layoutId: Int get() = R.layout.cleanup_fragment_video_clean

    override fun createViewModel(): SortViewModel =
        ViewModelProvider(requireActivity(), SortViewModel.Factory()).get(SortViewModel::class.java)

    override fun setupViews() {
        val fragment = MediaCleanFragment.newInstance(arrayListOf(1, 2, 4, 8), true, MEDIA_TYPE)
        childFragmentManager.beginTransaction().add(R.id.fra_container, fragment).commit()
        binding.primaryButton.setOnClickListener { confirmDelete() }
        binding.secondaryButton.setOnClickListener(ShareMediaClickListener(this))
    }

    override fun initData() {
        presenter = TabFactory()
        SelectionManager.instance.selectedLiveData.observe(this, EmptyStateObserver2<Any>(this))
    }

    /** Asks before the selected videos go to the bin, then removes them. */
    private fun confirmDelete() {
        val selected = SelectionManager.instance.selected
        if (selected.isEmpty()) return
        presenter?.showConfirmDialog(
            requireActivity(),
            ArrayList(selected),
            { ShareTargetLoader(this).run() },
            {},
            getString(R.string.h_cart3_video_unit)
        )
    }

    override fun onViewCleared() {}

    companion object {
        /** The media type the video list is opened with. */
        const val MEDIA_TYPE = "video"

        @JvmStatic
        fun getViewModel(fragment: VideoCleanFragment): SortViewModel = fragment.viewModel
    }
}
