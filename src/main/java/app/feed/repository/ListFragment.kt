/*
 * Shows one news list in a RecyclerView under a swipe-refresh layout, backed by a FeedRepository
 * from this fragment's own ViewModelStore, so each list instance keeps its own repository.
 * readArguments stores the key and entry from the arguments and starts the first load through
 * refresh. Refresh, load-more and empty-view taps go to listener objects that receive this
 * fragment, and results return through two LiveData observers tied to the view's lifecycle.
 */
package app.feed.repository

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.common.base.binding.BaseBindingFragment
import app.config.AppEntry
import app.lib.news.impl.R
import app.ui.base.adapter.PageAdapter
import app.widget.pin.binding.ListBinding

/**
 * One list of news of a channel ([listKey]) and, optionally, of one of its tabs ([listConfig]), loaded
 * page by page from [FeedRepository]: pull to refresh, load more at the end, retry from the empty state.
 */
class ListFragment : BaseBindingFragment<ListBinding, FeedRepository>() {

    companion object {
        private const val ARG_KEY = "list_key"
        private const val ARG_CONFIG = "list_config"

        @JvmStatic
        fun newInstance(key: String?, config: AppEntry?): ListFragment {
            val fragment = ListFragment()
            fragment.arguments = Bundle().apply {
                // A null key is stored as an empty string, which readArguments also falls back to.
                putString(ARG_KEY, key ?: "")
                putParcelable(ARG_CONFIG, config)
            }
            return fragment
        }
    }

    @JvmField
    var listKey: String = ""

    @JvmField
    var listConfig: AppEntry? = null

    val adapter by lazy { PageAdapter(this) }

    val repository: FeedRepository
        get() = viewModel

    override fun getLayoutId() = R.layout.news_fragment_list

    override fun createViewModel(): FeedRepository =
        ViewModelProvider(viewModelStore, NewsSingleViewModelFactory()).get(FeedRepository::class.java)

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(ListRefreshListener(this))
        val loadMore = LoadMoreListener(this)
        // The lambda forwards to the one LoadMoreListener made in this setupViews call.
        binding.swipeRefresh.setOnLoadMoreListener { loadMore.onLoadMore() }
        binding.swipeRefresh.attachList(binding.recyclerView)
        binding.emptyState.emptyView.setOnClickListener(ButtonClickListener(this))
    }

    override fun observeViewModel() {
        repository.loadResult.observe(viewLifecycleOwner, PageResultObserver(this))
        repository.refreshResult.observe(viewLifecycleOwner, ListStateObserver(this))
    }

    override fun readArguments() {
        listKey = arguments?.getString(ARG_KEY, "") ?: ""
        listConfig = arguments?.getParcelable(ARG_CONFIG)
        // refresh touches binding, so this needs the views to be set up first.
        refresh()
    }

    /** Loads the first page again. */
    fun refresh() {
        binding.emptyState.emptyView.visibility = android.view.View.GONE
        binding.swipeRefresh.isRefreshing = true
        repository.launch { loadNews(true, repository, listConfig) }
    }
}
