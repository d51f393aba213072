/*
 * A header widget that inflates its layout into itself when constructed and offers setters that
 * pass an icon, a text colour, the money text, backgrounds and click listeners on to the bound
 * child views. The binding is assigned in init, so every setter can be used right after
 * construction.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding

import ui.modes.AnimationModes

import util.view.DensityUtil

class GameHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Returns this same header, typed as ViewGroup.
     */
    val view: ViewGroup
        get() = this

    lateinit var binding: LibcommonFragmentHeaderBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // Passes this header and true as parent and attach arguments; the result is cast to the
        // header binding, so any other returned type fails here.
        binding = AnimationModes.inflate(
            inflater, R.layout.libcommon_fragment_header, this, true
        ) as LibcommonFragmentHeaderBinding
    }


    fun setIcon(iconId: Int) {
        this.binding.icon.setImageResource(iconId)
    }

    /**
     * The same colour goes to all three text views.
     */
    fun setTxColor(color: Int) {
        this.binding.primaryText.setTextColor(color)
        this.binding.moneyText.setTextColor(color)
        this.binding.secondaryText.setTextColor(color)
    }

    //这个是背景图
    fun setImageBackground(imageBackgroundId: Int) {
        this.binding.imageBackground.setBackgroundResource(imageBackgroundId)
    }

    fun setImageBackgroundColor(color: Int) {
        DensityUtil.applyBackgroundColor(this.binding.imageBackground, color)
    }

    //这个是提现按钮的布局视图
    fun setWithdrawClickListener(clickListener: View.OnClickListener?) {
        // Passing null removes the listener.
        binding.withdrawView.setOnClickListener(clickListener)
    }

    fun setMoney(money: String) {
        this.binding.moneyText.text = money
    }

    fun setGo2CornucopiaClickListener(clickListener: View.OnClickListener?) {
        this.binding.go2CornucopiaButton.setOnClickListener(clickListener)
    }

    //设置聚宝盆实际文本
    fun setGo2CornucopiaText(text: String) {
        this.binding.go2CornucopiaButton.text = text
    }

    //设置聚宝盆背景
    fun setGo2CornucopiaBackground(id: Int) {
        this.binding.go2CornucopiaButton.setBackgroundResource(id)
    }

}
