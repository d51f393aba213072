package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.background.pager.PageFragmentAdapter
import app.background.pager.PagesObserver
import app.background.pager.TabClickAction
import app.background.pager.TabTitleConfigurator
import app.camera.cartoon.vm.ChangeBgMainViewModel
import com.core.base.common.util.network.NetworkUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.databinding.BgMainFragmentBinding

/**
 * The change-background home: a tab for each template type over that type's template grid
 * (a [app.background.pager.ChangeBgFragment] page each). The types come from the templates the
 * activity's [ChangeBgMainViewModel] loads; when it got none, a retry view loads them again.
 */
class BgMainFragment : Fragment() {

    private val pages = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private var viewBinding: BgMainFragmentBinding? = null

    private val mainViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /** The pages, one per template type, in tab order. */
    fun fragmentList(): MutableList<Fragment> = pages

    /** The tab titles: the template types. */
    fun titleList(): MutableList<String> = titles

    /** The views, while the view exists. */
    fun binding(): BgMainFragmentBinding = viewBinding!!

    fun viewModel(): ChangeBgMainViewModel = mainViewModel

    /** Whether loading again can help: the device has a network. */
    fun canLoad(): Boolean = NetworkUtils.isNetworkAvailable(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BgMainFragmentBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.viewPager.adapter = PageFragmentAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleConfigurator(this)).attach()
        val retry = TabClickAction(this)
        binding.retryView.setOnClickListener { retry(it) }
        mainViewModel.selectedItem.observe(viewLifecycleOwner) { list ->
            binding.retryView.visibility = if (list?.imgArr.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        mainViewModel.typeNames.observe(viewLifecycleOwner, PagesObserver<Any>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
