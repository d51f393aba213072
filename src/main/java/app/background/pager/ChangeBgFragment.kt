/*
 * Shows a two-column staggered grid of ParcelableSession results in a change-background screen and
 * opens a detail route when an item is tapped. initView reads a source tag from the fragment
 * arguments and then wires two LiveData observers: one on the activity-shared
 * ChangeBgMainViewModel and one on this fragment's own MagicCameraResultViewModel. The adapter
 * starts on an empty list. Glide requests are paused during scrolling, and each click hands the
 * clicked position and the whole current result list to the next route.
 */
package app.background.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.bootstrap.EventDispatcher
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.base.ui.BaseFragment
import app.base.viewmodel.BaseViewModel
import com.photo.editor.changebg.databinding.ChangeBgFragmentTabBinding
import ad.waterfall.adapter.AdWaterfallAdapter
import app.face.model.ParcelableSession
import ad.waterfall.decoration.StaggeredSpacingDecoration
import app.picture.cache.store.EventReporter
import app.magic.result.MagicResultTracker
import app.download.util.DownloadLogger
import app.camera.cartoon.vm.ChangeBgMainViewModel
import app.camera.cartoon.vm.MagicCameraResultViewModel
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ChangeBgFragment : BaseFragment<ChangeBgFragmentTabBinding, BaseViewModel>() {
    /**
     * Scoped to this fragment, so it is dropped with the fragment. NewInstanceFactory needs a
     * no-argument constructor.
     */
    private val viewModel: MagicCameraResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicCameraResultViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so every fragment in the same activity gets the same instance.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AdWaterfallAdapter
    /**
     * Starts as an empty string and is replaced in initView by the argument value, which may be
     * null.
     */
    private var sourceTag: String? = ""
    /**
     * An empty list the adapter starts with, before any results arrive.
     */
    private val noData = ArrayList<ParcelableSession>()

    override fun provideViewModel(): BaseViewModel {
        return getViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentTabBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun releaseResources() {
    }

    override fun initView() {
        // Reads the argument stored under the key returned by StringCipher.decrypt. The let block
        // only runs this assignment.
        let { sourceTag = arguments?.getString(StringCipher.decrypt(byteArrayOf(), 18)) }
        // The fragment requires this argument. If it is absent, !! throws NullPointerException
        // here.
        val tag = sourceTag!!
        DownloadLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 21) + tag)
        activityViewModel.selectedItem.observe(this, SelectionObserver<Any>(this, tag))
        // Both observers use this fragment as lifecycle owner, so they only receive updates while
        // it is started.
        getViewModel().results.observe(this, AdapterListObserver<Any>(this))
        adapter = AdWaterfallAdapter(noData)
        binding.recyclerView.apply {
            adapter = this@ChangeBgFragment.adapter
            // The grid has two columns that scroll vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // The check keeps the spacing decoration from stacking when initView runs again on a
            // RecyclerView that already has one.
            if (itemDecorationCount == 0) addItemDecoration(StaggeredSpacingDecoration(10))
        }
        // Pause image loading while the list scrolls and resume it once scrolling stops
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SCROLL_STATE_IDLE resumes loading. Any other state, either dragging or settling,
                // pauses it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@ChangeBgFragment?.apply {
                        Glide.with(this).resumeRequests()
                        DownloadLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 95))
                    }
                } else {
                    this@ChangeBgFragment?.apply {
                        Glide.with(this).pauseRequests()
                        DownloadLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 161))
                    }
                }
            }
        })
        // A tap records the selection, broadcasts an event carrying sourceTag in a one-entry map,
        // and then navigates.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                MagicResultTracker.onItemSelected()
                EventDispatcher.broadcastEvent(
                    oOOooOoo.oo00000O(byteArrayOf(), 71),
                    mapOf(StringCipher.decrypt(byteArrayOf(), 108) to sourceTag!!)
                )
                // The route receives the tapped position together with the view model's current
                // results cast to ArrayList, so the receiver can index into the same list.
                ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 116))
                    .withInt(oOOooOoo.oo00000O(byteArrayOf(), 85), position)
                    .withParcelableArrayList(
                        oOOooOoo.oo00000O(byteArrayOf(), 2),
                        getViewModel().results.value as ArrayList<ParcelableSession>
                    ).navigation()
            }
        })
    }

    @JvmName("resultViewModel") fun getViewModel(): MagicCameraResultViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is initialized and before any instance exists. The return
         * value is discarded.
         */
        init {
            oOOooOoo.oo00000O(byteArrayOf(), 192)
        }
    }

}
