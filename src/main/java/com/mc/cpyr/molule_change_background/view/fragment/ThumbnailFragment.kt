/*
 * Shows a horizontal list of template thumbnails under a title taken from the fragment's
 * arguments, and lets the user pick one. initViews logs the title, observes the activity-shared
 * ChangeBgMainViewModel's selectedItem through a ThumbnailSelectionObserver, and binds a
 * ThumbnailAdapter to the thumbnails list. A click on a new item marks it selected in both the
 * adapter and this fragment, then posts its url to the activity-shared ScreenViewModel's subtitle.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.base.ui.BaseFragment
import app.base.viewmodel.BaseViewModel
import app.image.model.TemplateItem
import app.download.util.DownloadLogger
import app.camera.cartoon.vm.ChangeBgMainViewModel
import app.camera.cartoon.vm.MagicCameraResultViewModel
import app.background.picker.ThumbnailAdapter
import com.mc.cpyr.molule_change_background.databinding.ThumbnailFragmentBinding
import app.changebg.vm.ScreenViewModel
import app.background.pager.ThumbnailSelectionObserver

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseFragment() {

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 155)
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * being lazy, requireActivity() runs only on first use, after the fragment is attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    private val secondViewModelLazy: Lazy<ScreenViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScreenViewModel::class.java)
    }

    /**
     * Scoped to this fragment, not the activity; getViewModel hands this instance to the base
     * class.
     */
    val thirdViewModelLazy: Lazy<MagicCameraResultViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(MagicCameraResultViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel? {
        return thirdViewModelLazy.value
    }

    /**
     * -1 means nothing is selected yet, so a first click, even on position 0, passes the check in
     * the click listener.
     */
    private var selectedPosition: Int = -1
    /**
     * The adapter keeps this same list instance, so changes to it show up once the adapter is
     * notified.
     */
    private var thumbnails: MutableList<TemplateItem> = ArrayList()
    private lateinit var adapter: ThumbnailAdapter

    override fun initViews() {
        val type = arguments?.getString(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 60)
        )
        (binding() as ThumbnailFragmentBinding).titleView.text = type
        // the title argument is required from here on
        type!!
        DownloadLogger.getInstance().log(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 77) + type
        )
        viewModelLazy.value.selectedItem.observe(this, ThumbnailSelectionObserver<Any>(this, type))
        adapter = ThumbnailAdapter(thumbnails)

        (binding() as ThumbnailFragmentBinding).recyclerView.adapter = adapter
        (binding() as ThumbnailFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // 设置子项点击监听器
        adapter.setOnItemClickListener { adapter, view, position ->
            DownloadLogger.getInstance().log(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 79) + position
            )
            // Clicking the selected item again does nothing; with 2 selected, a click on 3 updates
            // both copies of the position, redraws every row and posts item 3's url.
            if (selectedPosition != position) {
                (adapter as ThumbnailAdapter).selectedPosition = position
                selectedPosition = position
                adapter.notifyDataSetChanged()
                secondViewModelLazy.value.subtitle.postValue(thumbnails[position].url)
            }
        }
    }

    override fun onEmptyHook() {

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        // attachToRoot is false because the fragment system adds the view to the container itself.
        return ThumbnailFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
