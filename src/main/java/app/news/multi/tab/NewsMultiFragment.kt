/*
 * Shows a tabbed news screen whose pages are channel lists. readArguments reads a type and a tab
 * key, calls onCreate on the lifecycle listener registered under that key, and starts a load
 * through the view model. Results arrive on newsLiveData and go to a NewsTabObserver built with
 * this fragment. Selecting a tab moves the ViewPager, and the pager builds one ListFragment per
 * AppEntry in its items. The same keyed listener also gets onResume and onDestroy as the fragment
 * moves through its lifecycle.
 */
package app.news.multi.tab

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.client.common.base.binding.BaseBindingFragment
import app.client.common.service.channel.Logger
import app.ads.fragment.PopupRegistry
import app.config.AppEntry
import app.client.common.service.logging.info
import app.client.module.news.R
import app.news.cache.NewsCacheManager
import app.news.binding.NewsMultiBinding
import app.feed.repository.ListFragment
import app.util.text.codec.cipher.StringCipher
import app.toolkit.core.ext.delegate.property.lazyValue
import com.google.android.material.tabs.TabLayout
import java.util.Objects
import androidx.fragment.app.FragmentPagerAdapter
import common.text.TextResources

class NewsMultiFragment : BaseBindingFragment<NewsMultiBinding, NewsViewModel>() {

    companion object {
        init {
            TextResources.decode(byteArrayOf(), 151)
            StringCipher.decode(byteArrayOf(), 208)
            StringCipher.decode(byteArrayOf(), 96)
        }
    }

    /**
     * Stays -1 until readArguments runs, and becomes 0 when there are no arguments. The value 0
     * also decides whether onDestroyView clears the shared news cache.
     */
    private var newsType = -1
    private var tabKey = ""

    /**
     * Built on first access with childFragmentManager, so the page fragments are nested under this
     * fragment.
     */
    val adapter by lazyValue { NewsPagerAdapter(childFragmentManager) }

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    override fun createViewModel() =
        ViewModelProvider(viewModelStore, NewsViewModelFactory()).get(NewsViewModel::class.java)

    override fun setupViews() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // The tab listener sets the pager page on selection, and setupWithViewPager links the
        // pager back to the tabs.
        tabLayout.addOnTabSelectedListener(TabPageChangeListener(viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Tapping the error view retries through loadNews, which hides the error view again.
        binding.errorLayout.errorView.setOnClickListener {
            loadNews()
        }
    }

    override fun observeViewModel() {
        viewModel.newsLiveData.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    /**
     * Reading the arguments also starts the first load, so the request is sent with the type just
     * read.
     */
    override fun readArguments() {
        newsType = arguments?.getInt(TextResources.decode(byteArrayOf(), 211)) ?: 0
        tabKey = arguments?.getString(StringCipher.decode(byteArrayOf(), 242), "") ?: ""
        // When no listener is registered under tabKey, findChannel returns null and the callback
        // is skipped.
        viewModel.findChannel(tabKey)?.onCreate()
        loadNews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.findChannel(tabKey)?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.findChannel(tabKey)?.onDestroy()
        // Throws NullPointerException if the registry instance is null.
        Objects.requireNonNull(PopupRegistry.getInstance())
        // Only type 0 drops the shared cached news when the view is destroyed.
        if (newsType == 0) {
            NewsCacheManager.instance.cachedNews = null
        }
    }

    fun loadNews() {
        Logger.info(TextResources.decode(byteArrayOf(), 195), TextResources.decode(byteArrayOf(), 71) + this)
        // The loading view is shown and the error view hidden before the request; the observer
        // receives the outcome.
        binding.loadingView.isVisible = true
        binding.errorLayout.errorView.isVisible = false
        viewModel.loadNews(newsType)
    }

    private class TabPageChangeListener(private val viewPager: ViewPager)
        : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored and the page stays the same.
            tab ?: return
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    // Behavior 1: only the current page's fragment is resumed
    inner class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        var items: List<AppEntry>? = null

        /**
         * While items is null the pager has zero pages, so getItem is not called.
         */
        override fun getCount() = items?.size ?: 0

        override fun getItem(position: Int): Fragment {
            val channel = items?.get(position)
            // Every page gets the same tabKey and its own channel entry.
            return ListFragment.newInstance(tabKey, channel)
        }
    }
}
