/*
 * Three header layouts get binding classes on one base that has no expressions, so every binding
 * pass does nothing; each subclass grabs its views once in its constructor, and callers reach one
 * through inflate, which always makes a new binding, or bind, which reuses the one already on the
 * view.
 */
package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

// Hand-written bindings of the common header widgets' layouts (the data-binding plugin that would
// generate them is not to be had). Each finds its views by id and keeps itself on the root view's
// tag, where DataBindingUtil.bind/getBinding look for it.

/** Bound without expressions: nothing to execute. */
abstract class StaticWidgetBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The base init runs before any subclass field is set, so the binding is on the tag even if a
     * later view lookup throws.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * No expressions exist, so there is nothing to invalidate or execute.
     */
    override fun invalidateAll() {}

    /**
     * Always false: nothing is ever waiting to be bound.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    /**
     * The base was given 0 observed fields, so no change is ever taken up.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** libcommon_view_toolbar: the game header with the wallet and the close button. */
class ToolbarBinding(root: View) : StaticWidgetBinding(root) {
    /**
     * Each view is asserted non-null: a layout missing one of these ids makes construction throw a
     * NullPointerException.
     */
    @JvmField val container: View = root.findViewById<View>(R.id.container)!!
    @JvmField val walletView: CommonUserWalletView = root.findViewById<CommonUserWalletView>(R.id.wallet_view)!!
    @JvmField val rightButton: View = root.findViewById<View>(R.id.right_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarBinding {
            // With a parent and attachToParent, inflate returns the parent, not the new view.
            val view = inflater.inflate(R.layout.libcommon_view_toolbar, parent, attachToParent)
            // So the new root is then the parent's last child, e.g. index 2 for a parent that held
            // 2 children; otherwise the inflated view is the root itself.
            return ToolbarBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }

        /**
         * Reuses the binding kept on the view's tag when it is a ToolbarBinding, so the views are
         * not looked up twice; any other tag content gets a new binding that takes the tag over.
         */
        @JvmStatic
        fun bind(view: View): ToolbarBinding = (getBinding(view) as? ToolbarBinding) ?: ToolbarBinding(view)
    }
}

/** libcommon_view_user_wallet: the rounded box with the user's gold. */
class UserWalletBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val container: View = root.findViewById<View>(R.id.container)!!
    @JvmField val goldText: TextView = root.findViewById<TextView>(R.id.gold_text)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserWalletBinding {
            val view = inflater.inflate(R.layout.libcommon_view_user_wallet, parent, attachToParent)
            // Same last-child rule as the toolbar's inflate.
            return UserWalletBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }

        /**
         * A tag holding another binding type is replaced by a new wallet binding.
         */
        @JvmStatic
        fun bind(view: View): UserWalletBinding = (getBinding(view) as? UserWalletBinding) ?: UserWalletBinding(view)
    }
}

/** libcommon_fragment_header: the game page header with the balance, withdraw and cornucopia button. */
class LibcommonFragmentHeaderBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val imageBackground: View = root.findViewById<View>(R.id.imageBackground)!!
    @JvmField val icon: ImageView = root.findViewById<ImageView>(R.id.icon)!!
    @JvmField val primaryText: TextView = root.findViewById<TextView>(R.id.primaryText)!!
    @JvmField val moneyText: TextView = root.findViewById<TextView>(R.id.moneyText)!!
    @JvmField val secondaryText: TextView = root.findViewById<TextView>(R.id.secondaryText)!!
    @JvmField val withdrawView: View = root.findViewById<View>(R.id.withdrawView)!!
    @JvmField val go2CornucopiaButton: TextView = root.findViewById<TextView>(R.id.go2CornucopiaButton)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonFragmentHeaderBinding {
            val view = inflater.inflate(R.layout.libcommon_fragment_header, parent, attachToParent)
            // Same last-child rule as the toolbar's inflate.
            return LibcommonFragmentHeaderBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }

        /**
         * Reuses a header binding found on the tag; otherwise builds one, which then takes the
         * tag.
         */
        @JvmStatic
        fun bind(view: View): LibcommonFragmentHeaderBinding =
            (getBinding(view) as? LibcommonFragmentHeaderBinding) ?: LibcommonFragmentHeaderBinding(view)
    }
}
