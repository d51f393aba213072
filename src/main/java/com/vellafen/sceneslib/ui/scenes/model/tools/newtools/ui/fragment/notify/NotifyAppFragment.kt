/*
 * Shows a list of apps whose notification entries can be toggled, with the data and click handling
 * living in the shared NotifyViewModel object. initView starts the key load, sets up the title bar
 * and list, and sends row and checkbox clicks to the view model. It then observes appListFlow,
 * showing a loading indicator while loading and passing successful data to the adapter. The
 * adapter is created lazily and reached through the adapter getter.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.common.ui.page.core.BaseBindingFragment
import com.scenes.lib.R
import com.scenes.lib.databinding.NotifyFragmentAppBinding
import com.scenes.lib.ui.scenes.model.tools.newtools.adapter.notify.NotifyAppAdapter
import com.scenes.lib.ui.scenes.model.tools.newtools.data.notify.NotifyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Registers this fragment with ARouter so it can be opened by this path.
 */
@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseBindingFragment() {


    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Not attached to the container here, because the fragment host attaches the returned root
        // view.
        val binding = NotifyFragmentAppBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onLazyLoad() {

    }

    /**
     * The adapter is built on first use of the adapter getter, and that one instance is reused
     * afterwards.
     */
    private val adapterLazy = lazy { NotifyAppAdapter() }

    override fun initView() {

        //预加载观察数据
        lifecycleScope.launch(Dispatchers.IO) {
            // loadKeys runs on the main thread as a child of the view model's own scope, so it is
            // not cancelled when this fragment's lifecycle ends.
            NotifyViewModel.scope.launch(Dispatchers.Main) {
                NotifyViewModel.loadKeys()
            }
        }
        // This cast relies on createBinding returning a NotifyFragmentAppBinding.
        val viewBinding = binding as NotifyFragmentAppBinding
        val titleBar = viewBinding.titleBar
        titleBar.setTitle(oOOooOoo.oo00000O(byteArrayOf(), 193))
        titleBar.setBarBackgroundColor(R.color.notify_color)
        // The first listener closes the host activity, and the second does nothing.
        titleBar.setClickListeners({ requireActivity().finish() }, {})

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        //点击事件监听设置
        adapter.itemClickListener = { item, position, view ->
            when (view.id) {
                // Tapping the row and tapping the checkbox both go to the same handler, so they
                // behave the same.
                R.id.root_view -> {
                    NotifyViewModel.handlerItemClick(item, position)
                }
                R.id.cb_status -> {
                    NotifyViewModel.handlerItemClick(item, position)
                }
            }
        }

        //数据观察
        NotifyViewModel.appListFlow.observe(this) {
            // Each success replaces the adapter's whole list, while a failure only hides the
            // indicator and keeps the previous data on screen.
            when (it) {
                is LightBeamLoading -> {

                    //加载提示
                    LoadingView.showLoadingAction(requireContext())
                }
                is LightBeamSuccess -> {
                    //关闭加载提示
                    LoadingView.closeLoadingAction()
                    //获取到数据
                    adapter.setListData(it.data)
                }
                is LightBeamFail -> {
                    //关闭加载提示
                    LoadingView.closeLoadingAction()
                    //加载错误--这里看也可以也给error，让对应的布局显示
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val adapter: NotifyAppAdapter
        get() = adapterLazy.value

}
