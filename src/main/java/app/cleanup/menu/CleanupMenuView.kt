/*
 * Builds a grid menu of TaskState entries from a data-bound layout. getContentView inflates the
 * binding that getTitleView and getRecyclerView then read, so it must run before them or the
 * lateinit binding throws. createAdapter wires a click holder that launches the tapped entry's
 * scene and, for entries still flagged keepCached, clears the flag, calls addRecommendItem and
 * redraws that cell.
 */
package app.cleanup.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.header.LayoutIds
import app.cleanup.header.databinding.CleanupMenuViewBinding
import app.cleanup.item.PlusItemHolder
import app.download.model.TaskState
import app.core.base.ui.ItemClickCallback
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView
import ui.delegate.MultiTypeAdapter
import androidx.databinding.DataBindingUtil

class CleanupMenuView(context: Context, private val spanCount: Int) : AbsMenuView(context) {

    private lateinit var binding: CleanupMenuViewBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView.apply {
            // A decoration is attached only when itemDecoration is non-null; the grid then lays
            // items out in spanCount columns, e.g. spanCount 4 gives four cells per row.
            itemDecoration?.also {
                addItemDecoration(it)
            }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    override fun getContentView(): View {
        // No parent is passed and attach is false, so the returned content view is left for the
        // base class to place.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.cleanup_menu_view,
            null,
            false
        ) as CleanupMenuViewBinding
        return binding.contentView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        // A holder already set on menuCallback is reused; a new PlusItemHolder is created only
        // when none exists.
        if (menuCallback == null) {
            menuCallback = PlusItemHolder()
        }
        adapter.register(TaskState::class, menuCallback!!.apply {
            bucketListener = object : ItemClickCallback.BucketListener {
                override fun onItemClick(v: View, position: Int, model: Any) {
                    model as TaskState
                    // When getScene returns null for model.type, the launch is skipped but the
                    // flag handling below still runs.
                    ScenesManager.getInstance().getScene(model.type)?.tryLaunch(this@CleanupMenuView.context)
                    // Clear the item's flag on first click and refresh its cell
                    if (model.keepCached) {
                        model.keepCached = false
                        addRecommendItem(model.type)
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        })
        return adapter
    }

}
