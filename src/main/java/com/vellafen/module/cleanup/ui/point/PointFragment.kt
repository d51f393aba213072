/*
 * Fragment listing point menu entries in a vertical list with dividers and a count. setupViews
 * sets up the RecyclerView, and initData then observes the view model's menuList and asks it to
 * load through pointMenuList. Each list the view model emits replaces all adapter items and
 * refreshes the count and the empty-state text. Item clicks are handled by a
 * PointMenuClickListener bound to this fragment.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.download.model.TypeTag as PointMenu
import com.app.module.cleanup.R
import com.app.module.cleanup.databinding.PointBinding
import app.cleanup.holder.CleanupItemAdapter
import app.cleanup.point.vm.PointMenuClickListener
import app.cleanup.point.vm.PointViewModel
import com.core.base.lib.common.widget.drawable.ColorDrawableDivider
import ui.delegate.MultiTypeAdapter
import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder

@Route(path = "/cl/fragment/point")
class PointFragment : BindingFragment<PointBinding, PointViewModel>() {

    /**
     * Created on the first emission; it registers CleanupItemAdapter as the view binder for
     * PointMenu items.
     */
    private val adapterLazy by lazy {
        MultiTypeAdapter().apply {
            register(
                PointMenu::class.java,
                CleanupItemAdapter().apply {
                    listener = PointMenuClickListener(this@PointFragment)
                }
            )
        }
    }

    override val layoutId: Int get() = R.layout.cleanup_fragment_point

    override fun createViewModel(): PointViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun setupViews() {
        activity?.title = StringCipher.decode(byteArrayOf(), 187)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerDrawableFactory: () -> Drawable = {
            ColorDrawableDivider(1).apply {
                // The literal 0xFFC8C8C8 is 4291348680, which is above Int.MAX_VALUE, so toInt
                // wraps it to -3618616, the same opaque light grey ARGB value.
                color = 0xFFC8C8C8.toInt()
            }
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(dividerDrawableFactory())
        })
    }

    override fun initData() {
        // Each emission reattaches the adapter, replaces its items and rebinds every row through
        // notifyDataSetChanged.
        viewModel.menuList.observe(this, Observer {
            binding.recyclerView.adapter = adapterLazy
            adapterLazy.items = it
            adapterLazy.notifyDataSetChanged()
            binding.countView.text = it.size.toString()
            // Only an empty list writes emptyView's text; a later non-empty list leaves that text
            // unchanged.
            if (it.isEmpty()) {
                binding.emptyView.text = TextDecoder.decode(byteArrayOf(), 17)
            }
        })
        // Called after the observer is registered, so the list the view model posts reaches the
        // handler above.
        viewModel.pointMenuList()
    }

    override fun onViewCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        internal const val defaultIndex = 0
    }
}
