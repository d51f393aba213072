/*
 * Builds an open, subclassable menu row with icon, title and description views from a data-binding
 * layout for a scene adapter. createItemView must run first, because every getter reads the
 * lateinit binding it assigns.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.cleanup.header.LayoutIds
import app.cleanup.header.databinding.PlusItemBinding

import app.ui.scene.adapter.SceneAdapter

open class PlusItemHolder : SceneAdapter() {
    lateinit var binding: PlusItemBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.cleanup_menu_item_plus, parent, false, null
        )
        return binding.root
    }

    override fun getIconView(): ImageView? {
        return binding.iconView
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }

    override fun getDescriptionView(): TextView? {
        return binding.descriptionView
    }
}
