/*
 * Binds TaskState items into list rows whose layout and child views come from subclasses through
 * open hooks. onCreateViewHolder asks createItemView for the row and wraps it in SceneViewHolder.
 * That holder registers a debounced click on the row. On bind, it looks up scene info for the
 * item's type through ScenesManager and fills the title, description and an optional extra view,
 * styled by the getter hooks. The base createItemView and the icon, title and description getters
 * throw, so a subclass must override them before rows are created or bound.
 */
package app.ui.scene.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContextUtils
import app.ui.mvvm.ItemBindingAdapter
import app.download.model.TaskState
import app.network.session.onDebouncedClick
import app.cleanup.header.ColorResources
import com.vellafen.sceneslib.manager.scenes.ScenesManager

open class SceneAdapter : ItemBindingAdapter<TaskState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = createItemView(inflater, group)

        // A null from createItemView makes the !! throw NullPointerException here.
        return SceneViewHolder(itemView!!)
    }

    open fun createItemView(inflater: LayoutInflater, group: ViewGroup): View? = throw NullPointerException()

    open fun getTitleColor(): Int {
        return ColorResources.color_333333
    }

    open fun getTitleTextStyle(): Int {
        return Typeface.NORMAL
    }

    open fun getTitleTextSize(): Float {
        return 15f
    }

    open fun getDescriptionColor(): Int {
        return ColorResources.color_999999
    }

    open fun getDescriptionTextSize(): Float {
        return 11f
    }

    open fun isDescriptionHidden(): Boolean {
        return false
    }

    open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    open fun getDescriptionView(): TextView? {
        throw NullPointerException()
    }

    open fun getExtraView(): View? {
        return null
    }

    inner class SceneViewHolder(itemView: View) : BindingViewHolder<TaskState>(itemView) {

        init {
            itemView.onDebouncedClick { view: View ->
                if (listener != null) {
                    // The layout position is used as an index into the view model's items, and the
                    // item found there is cast to TaskState before being passed to the listener.
                    val adapterPos: Int = getLayoutPosition()
                    val item = viewModel().items()[adapterPos] as TaskState
                    listener!!.onItemClick(view, adapterPos, item)
                }
            }
        }

        override fun bind(item: TaskState) {
            // When no landing is registered for the item's type, bind returns early, so a reused
            // row keeps whatever a previous bind set on its views.
            val landing = ScenesManager.getInstance().getScenesLanding(item.type) ?: return

            val reqData = landing.getSceneInfo()

            getIconView()?.apply {
                // item.position is passed as the drawable resource id.
                setImageResource(item.position)
            }
            getTitleView()?.let { v ->
                v.text = reqData.title
                v.textSize = getTitleTextSize()
                // getTitleColor returns a color resource id, which is resolved against the app
                // resources with no theme.
                v.setTextColor(
                        ResourcesCompat.getColor(
                                AppContextUtils.getAppResources(),
                                getTitleColor(), null
                        )
                )
                // The style is applied to the default font, so returning Typeface.BOLD from
                // getTitleTextStyle gives a bold default typeface.
                v.setTypeface(Typeface.DEFAULT, getTitleTextStyle())
            }

            val title = reqData.description
            getDescriptionView()?.let { v ->
                v.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
                v.visibility = if (isDescriptionHidden()) View.GONE else View.VISIBLE
                v.text = reqData.description
                v.textSize = getDescriptionTextSize()
                v.setTextColor(
                        ResourcesCompat.getColor(
                                AppContextUtils.getAppResources(),
                                getDescriptionColor(), null
                        )
                )
            }

            // The extra view is shown only when keepCached is true and the tag is non-empty, for
            // example keepCached true with an empty tag gives GONE. A non-TextView extra view is
            // just made visible without any text.
            getExtraView()?.let { v ->
                if (item.keepCached) {
                    if (reqData.tag.isNotEmpty()) {
                        (v as? TextView)?.let {
                            it.text = reqData.tag
                        }
                        v.visibility = View.VISIBLE
                    } else {
                        v.visibility = View.GONE
                    }
                } else {
                    v.visibility = View.GONE
                }
            }
        }

    }

}
