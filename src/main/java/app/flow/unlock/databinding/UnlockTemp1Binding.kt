/*
 * Exposes the ad container and close button of the unlock layout as fields found by id, and tags
 * the root so bind hands back an existing binding. The one-argument constructor and both factories
 * pass a null bindingComponent.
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
 * Hand-written binding of ul__layout_unlock_temp1 (the data-binding plugin is not to be had): the
 * unlock pop-up's ad container and its close button.
 */
class UnlockTemp1Binding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * A missing id throws NullPointerException here, before the init block tags the root.
     */
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)!!
    @JvmField val closeButton: ImageView = root.findViewById(R.id.close_button)!!

    constructor(root: View) : this(null, root)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UnlockTemp1Binding =
            UnlockTemp1Binding(inflater.inflate(R.layout.ul__layout_unlock_temp1, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): UnlockTemp1Binding =
            (getBinding(view) as? UnlockTemp1Binding) ?: UnlockTemp1Binding(view)
    }
}
