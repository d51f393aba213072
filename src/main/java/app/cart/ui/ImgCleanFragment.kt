/*
 * Hosts the image clean screen: setupViews embeds a MediaCleanFragment built from a one-element
 * list holding 1 and wires the delete and clean buttons. initData starts observing the shared
 * selection, so CleanStateObserver toggles those buttons as items are picked. The view model is a
 * SortViewModel scoped to the activity, so other fragments of that activity share it. Companion
 * helpers cast the generic binding and view model to their concrete types for the listener and
 * observer classes.
 */
package app.cart.ui

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.book.action.RemoveQueue
import app.selection.SelectionManager
import app.cleanup.R
import app.cleanup.databinding.NotifyFragmentAppBinding
import app.tabs.TabFactory
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.ui.viewmodel.SortViewModel
import java.util.ArrayList
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 图片清理
 */
class ImgCleanFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {
    var presenter: TabFactory? = null
    var cleanModel: RemoveQueue? = null
    var pendingTask: Runnable? = null

    override fun onViewCleared() {
    }


    override val layoutId: Int get() {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun setupViews() {
        val list: ArrayList<Int> = ArrayList()
        list.add(1)
        val fragment: MediaCleanFragment =
            MediaCleanFragment.newInstance(list, true, oOOooOoo.oo00000O(byteArrayOf(), 80))
        requireActivity().let {
            // Method names of the shrunk transaction class are kept as they are
            val transaction: FragmentTransaction = it.supportFragmentManager.beginTransaction()
            transaction.add(R.id.fra_container, fragment)
            transaction.commit()
        }
        (binding as NotifyFragmentAppBinding).tvDelete.setOnClickListener(ActionClickListener(this))
        (binding as NotifyFragmentAppBinding).tvClean.setOnClickListener(ShareMediaClickListener(this))
    }

    override fun initData() {
        presenter = TabFactory()
        // With the fragment as lifecycle owner, updates stop once it is destroyed; if a value is
        // already set, the observer gets it on start and sets the buttons at once.
        SelectionManager.instance.selectedLiveData.observe(this, CleanStateObserver(this))
    }

    companion object {
        @JvmStatic
        fun getCleanModel(fragment: ImgCleanFragment): SortViewModel {
            return fragment.viewModel as SortViewModel
        }

        @JvmStatic
        fun getBinding(fragment: ImgCleanFragment): NotifyFragmentAppBinding {
            return fragment.binding as NotifyFragmentAppBinding
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // The activity is the store, so every caller in this activity gets the same instance.
        return ViewModelProvider(requireActivity(), SortViewModel.Factory())
            .get(SortViewModel::class.java)
    }
}
