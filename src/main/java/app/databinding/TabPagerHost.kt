/*
 * Binds the battery pop-up's first page. The init block tags the root with this binding, then the
 * icon, title, message, two buttons and their container are looked up by id. inflate builds the
 * view without attaching it and adds it to the parent only when asked and a parent is given. bind
 * returns the binding getBinding already has for the view when it is a TabPagerHost, and otherwise
 * builds a new one.
 */
package app.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.scenes.binding.StaticSceneBinding

/**
 * Hand-written binding of nf_fragment_scenes_batrry_pre.xml, the battery pop-up's first page (the
 * data-binding plugin that would generate it is not to be had): icon, title, message and two buttons.
 */
class TabPagerHost(root: View) : StaticSceneBinding(root) {
    /**
     * Declared before the view properties, so the root is tagged before the lookups below run.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * The !! makes construction throw if the layout has no view with this id, instead of leaving a
     * null field.
     */
    @JvmField val container: ConstraintLayout = root.findViewById(R.id.container)!!
    @JvmField val iconImage: ImageView = root.findViewById(R.id.icon_image)!!
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)!!
    @JvmField val messageText: TextView = root.findViewById(R.id.message_text)!!
    @JvmField val confirmButton: Button = root.findViewById(R.id.confirm_button)!!
    @JvmField val secondaryButton: Button = root.findViewById(R.id.secondary_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabPagerHost =
            TabPagerHost(inflater.inflate(R.layout.nf_fragment_scenes_batrry_pre, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): TabPagerHost = (getBinding(view) as? TabPagerHost) ?: TabPagerHost(view)
    }
}
