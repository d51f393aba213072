/*
 * Shows recommendation items in a vertical list inside an inflated data-binding layout and lets
 * callers replace them. The base constructor runs createView, which inflates the layout, keeps the
 * binding and builds and registers the adapter, so setData depends on construction having
 * finished. Each call to setData replaces the whole item list.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import app.cleanup.base.R
import app.cleanup.base.databinding.CleanupTxReconmendBinding
import app.scenes.adapter.LandingGuideAdapter as RecommendItemBinder
import app.scenes.landing2.ScenesLandingBase as RecommendItem
import app.adapter.RecommendBinder as RecommendItemClickListener

import ui.delegate.MultiTypeAdapter

class RecommendViewContainer(context: Context) : BaseViewContainer<List<RecommendItem>>(context) {
    lateinit var recommendBinding: CleanupTxReconmendBinding
    lateinit var recommendAdapter: MultiTypeAdapter


    /**
     * 供外部赋值
     *
     * @param data 数据原型可能是list 也可能是单独一个model
     */
    fun setData(context: Context, data: Any) {
        // A single item is wrapped in a one-element list. Any other value is cast to a list of
        // items, and the cast throws if it is not one.
        val list = if (data is RecommendItem) listOf(data) else data as List<RecommendItem>
        recommendAdapter.items = list
        recommendAdapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        this.view = view

        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        recommendBinding = binding!! as CleanupTxReconmendBinding
        // Inflating with a null parent drops the layout's root params, so match-parent width and
        // wrap-content height are set here.
        view.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        recommendBinding.recyclerView.apply {
            recommendAdapter = MultiTypeAdapter()
            recommendAdapter.register(RecommendItem::class, RecommendItemBinder().apply {
                listener = RecommendItemClickListener(this@RecommendViewContainer)
            })
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = recommendAdapter
        }
        return view
    }
}
