/*
 * Builds a home menu section: a subclass supplies the content view, an optional title and a list
 * with its adapter, and bindData fills them from one HomeItem. The content view comes from
 * getContentView while the base class is being constructed, so it runs before this class's fields
 * are set. addRecommendItem separately records a recommend type in the stored HomeConfig.
 */
package com.vellafen.template.abs

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.scene.adapter.SceneAdapter
import app.home.model.HomeConfigStore
import app.home.model.HomeItem
import app.storage.ScopeHelper
import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig
import ui.delegate.MultiTypeAdapter

abstract class AbsMenuView(context: Context): BaseViewContainer<HomeItem>(context) {

    @JvmField protected var itemDecoration: RecyclerView.ItemDecoration? = null

    @JvmField protected var menuCallback: SceneAdapter? = null
    /**
     * 1、保存数据到历史
     * 2、改变推荐状态
     */
    fun addRecommendItem(recommendType: Int) {
        ScopeHelper.launch {
            val homeConfigStore = HomeConfigStore()
            val loadConfig = homeConfigStore.loadConfig()
            if (loadConfig != null) {
                var recommendList = loadConfig.list
                // A null or empty list is replaced by a new mutable list, so the add below has a
                // list to change.
                if (recommendList.isNullOrEmpty()) recommendList = mutableListOf()
                // Types stay unique: with stored types [1, 3], adding 3 leaves the list as it is,
                // though the config is still saved.
                if (recommendList.none { it.recordType == recommendType }) {
                    recommendList.add(HomeRecommendConfig(updateTime = System.currentTimeMillis(), recordType = recommendType))
                }
                loadConfig.list = recommendList
                homeConfigStore.saveConfig(loadConfig)
            } else {
                // With no stored config yet, save one that holds only this type.
                homeConfigStore.saveConfig(HomeConfig(mutableListOf(HomeRecommendConfig(updateTime = System.currentTimeMillis(), recordType = recommendType))))
            }
        }
    }

    override fun createView(context: Context): View {
       return getContentView()
    }

    final fun setMenuCallback(menuCallback: SceneAdapter) {
        this.menuCallback = menuCallback
    }

    final fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.itemDecoration = itemDecoration
    }

    /**
     * Each call makes a new adapter and replaces the list's adapter; entity.children must be
     * non-null, or the !! throws.
     */
    open fun bindData(context: Context, entity: HomeItem) {
        getTitleView()?.apply {
            if (entity.title.isEmpty()) {
                visibility = View.GONE
            }else {
                visibility = View.VISIBLE
                text = entity.title
            }
        }
        val recyclerView = getRecyclerView() ?: return
        createAdapter()?.apply {
            items = entity.children!!
            recyclerView.adapter = this
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    abstract fun getContentView(): View

    open fun getTitleView(): TextView? = null

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun createAdapter(): MultiTypeAdapter?
}
