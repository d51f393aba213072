/*
 * Gives typed access to the plaque_ad views: the constructor looks each one up by id and tags the
 * root with itself, so bind on a view already bound this way hands back that same object, while
 * inflate always builds a new one.
 */
package app.lock.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of plaque_ad (the data-binding plugin is not to be had): the interstitial
 * step's panel, its ad container and its close button.
 */
class PlaqueAdBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each lookup throws at construction if the layout lacks the id, so a field is never left
     * null.
     */
    @JvmField val adPanel: LinearLayout = root.findViewById(R.id.ad_panel)!!
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)!!
    @JvmField val cancel: ImageView = root.findViewById(R.id.cancel)!!

    constructor(root: View) : this(null, root)

    init {
        // This tag is what getBinding reads in bind below.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlaqueAdBinding =
            PlaqueAdBinding(inflater.inflate(R.layout.plaque_ad, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * A view tagged with another binding type gets a new PlaqueAdBinding, which then retags
         * the root with itself.
         */
        @JvmStatic
        fun bind(view: View): PlaqueAdBinding =
            (getBinding(view) as? PlaqueAdBinding) ?: PlaqueAdBinding(view)
    }
}
