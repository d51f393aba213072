/*
 * A header bar that inflates the toolbar layout through data binding and styles it from XML
 * attributes: a background drawable that defaults to white, and an integer theme that decides
 * whether the wallet view and the right button are shown. Clicks on those two child views are
 * forwarded to the listener if one has been set, and balance updates are passed on to the embedded
 * wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr){
    private var binding: ToolbarBinding
    private var background: Drawable
    var toolbarListener: ToolbarListener? = null
        private set
    private var theme = 0
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        background = a.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        theme = a.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides the wallet and keeps the button, theme 2 shows the wallet and hides the
        // button, and any other value such as 1 shows both.
        binding.walletView.visibility = if (theme==0) GONE else VISIBLE
        binding.rightButton.visibility = if (theme==2) GONE else VISIBLE
        binding.container.background = background
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        a.recycle()
        // The right button reports onBackClick; while no listener is set, clicks on either view do
        // nothing.
        binding.rightButton.setOnClickListener {
            toolbarListener?.onBackClick()
        }
        binding.walletView.setOnClickListener {
            toolbarListener?.onWalletClick()
        }
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setToolbarListener(listener: ToolbarListener) {
        this.toolbarListener = listener
    }

    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    fun setWalletBalance(gold:Float){
        binding.walletView.setUserGold(gold)
    }
}
