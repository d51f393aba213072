package app.hot.input.ui.listener

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lib.news.impl.R
import app.module.news.impl.databinding.HotInputFragmentBinding
import app.news.data.ServiceHolder
import app.ui.base.adapter.PageAdapter
import app.ui.base.binding.BaseBindingFragment

/**
 * The hot news list: pull to refresh, load more at the end, ad slots between the items; an empty
 * state (tap to reload) when nothing could be loaded. Its arguments may name the channel ([KEY_CHANNEL]).
 */
class HotInputFragment : BaseBindingFragment<HotInputFragmentBinding, HotNewsViewModel>() {

    companion object {
        /** The argument holding the channel to show (the default channel when absent or empty). */
        const val KEY_CHANNEL = "channel"
    }

    val binding: HotInputFragmentBinding
        get() = dataBinding

    val listAdapter: PageAdapter by lazy { PageAdapter(this) }

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_input

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HotNewsViewModel(ServiceHolder()) as T
        }).get(HotNewsViewModel::class.java)

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        binding.swipeRefresh.attachList(binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setOnLoadMoreListener(ListRefreshCallback(this))
        binding.emptyState.emptyView.setOnClickListener(HostClickListener(this))
    }

    override fun initData() {
        viewModel.channelId = arguments?.getString(KEY_CHANNEL) ?: ""
        viewModel.refreshLiveData.observe(viewLifecycleOwner, HotListObserver(this))
        viewModel.loadMoreLiveData.observe(viewLifecycleOwner, ListChangedObserver(this))
    }

    /** Loads the first page again. */
    override fun loadData() {
        binding.emptyState.emptyView.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadHotNews(true)
    }
}
