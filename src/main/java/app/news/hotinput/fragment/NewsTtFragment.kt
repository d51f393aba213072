/*
 * Shows a news feed screen. initView reads the channel position from the arguments, makes the
 * status view visible and asks the view model to start the content SDK. loadData watches
 * DpInitHelper's shared result through a NewsTabObserver.
 */
package app.news.hotinput.fragment

import androidx.lifecycle.ViewModelProvider
import app.news.LayoutRes
import app.news.databinding.NewsFragmentTtBinding
import ad.feed.callback.DpInitHelper
import app.util.text.codec.cipher.StringCipher
import app.ui.base.binding.BaseBindingFragment

/**
 * 穿山甲头条fragment
 */
class NewsTtFragment : BaseBindingFragment<NewsFragmentTtBinding, NewsTtViewModel>() {

    companion object

    @JvmField var channelPosition = 0

    override fun getLayoutId(): Int {
        return LayoutRes.news_fragment_tt
    }

    override fun loadData() {
        // Observing with viewLifecycleOwner ties the observer to this fragment's view, so results
        // stop arriving once the view is destroyed.
        DpInitHelper.initResult.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun createViewModel(): NewsTtViewModel {
        return ViewModelProvider(this)[NewsTtViewModel::class.java]
    }

    override fun initView() {

        // When the arguments or the key are missing, the current value is kept, which is 0 unless
        // it was set earlier.
        channelPosition = arguments?.getInt(StringCipher.decode(byteArrayOf(), 71), channelPosition) ?: channelPosition
        arguments?.getString(StringCipher.decode(byteArrayOf(), 89), "")

        // The value 0 equals View.VISIBLE, so the status view shows while the SDK result is
        // pending.
        dataBinding.statusView.visibility = 0

        // Initialise the DP SDK only if it has not been initialised yet
        viewModel.initDpSdk()
    }

    override fun initData() {}
}
