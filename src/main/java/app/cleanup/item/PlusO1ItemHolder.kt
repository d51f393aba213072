/*
 * Builds an open menu row for a scene adapter from its own data-binding layout, exposing icon,
 * title and description views. The getters read the lateinit binding, so createItemView must be
 * called before any of them.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.cleanup.header.LayoutIds
import app.cleanup.header.databinding.PlusO1ItemBinding

import app.ui.scene.adapter.SceneAdapter

open class PlusO1ItemHolder : SceneAdapter() {
    lateinit var binding: PlusO1ItemBinding

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Inflating with attachToRoot false leaves parent unchanged; the null argument means no
        // custom binding component is supplied.
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.cleanup_menu_item_plus_01, parent, false, null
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
