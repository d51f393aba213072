/*
 * Exposes the close button and two ad containers of the red-packet unlock layout as fields found
 * by id. The binding stores itself in the root's dataBinding tag, so bind returns the existing
 * binding of a view instead of building a second one. The empty overrides leave all view updates
 * to callers.
 */
package app.flow.unlock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of flow_fragment_unlock_red_pack (the data-binding plugin is not to be had):
 * the red-packet unlock pop-up's two ad containers and its close button.
 */
class NotifyFragmentAppBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Property initializers run before the init block, so a missing id throws here and no tag is
     * set.
     */
    @JvmField val closeImage: ImageView = root.findViewById(R.id.close_image)!!
    @JvmField val mainAdContainer: FrameLayout = root.findViewById(R.id.main_ad_container)!!
    @JvmField val subAdContainer: FrameLayout = root.findViewById(R.id.sub_ad_container)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotifyFragmentAppBinding =
            NotifyFragmentAppBinding(inflater.inflate(R.layout.flow_fragment_unlock_red_pack, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): NotifyFragmentAppBinding =
            (getBinding(view) as? NotifyFragmentAppBinding) ?: NotifyFragmentAppBinding(view)
    }
}
