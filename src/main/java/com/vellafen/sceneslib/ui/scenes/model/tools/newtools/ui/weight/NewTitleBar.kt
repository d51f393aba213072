/*
 * Puts a title bar into this LinearLayout by inflating its layout with data binding. It offers
 * setters for the bar colour, the title text and colour, and the back icon tint. The back image
 * and the right button get their click listeners once, in init. Those listeners call whichever
 * lambda is stored in the two vars at the moment of the click, so callbacks set later still take
 * effect.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.scenes.res.ColorRes
import app.scenes.res.LayoutIds
import app.scenes.res.databinding.ThumbnailFragmentBinding

class NewTitleBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(
    context,
    attributeSet
) {

    /**
     * attachToRoot is true, so the inflated views become children of this bar rather than being
     * returned detached.
     */
    private val binding: ThumbnailFragmentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_new_title_bar,
            this,
            true
        )


    init {
        binding.ivBack.setOnClickListener {
            leftClickListener()
        }
        binding.btnRight.setOnClickListener {
            rightClickListener()
        }
    }

    /**
     * When isReal is false, color is a resource id such as the default ColorRes.white and is
     * resolved through ContextCompat. When it is true, color is used as a ready colour value.
     */
    fun setBarBackgroundColor(color: Int = ColorRes.white, isReal: Boolean = false) {
        val finalColor = if (!isReal) {
            ContextCompat.getColor(context, color)
        } else {
            color
        }
        binding.titleBarLayout.setBackgroundColor(finalColor)
    }

    fun setTitle(title: String, color: Int = ColorRes.white) {
        binding.tvTitle.text = title
        // The title colour is always treated as a resource id, with no isReal-style switch.
        binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context, color))
    }

    var leftClickListener: () -> Unit = {}
    var rightClickListener: () -> Unit = {}


    /**
     * Replaces both callbacks together. Neither can be changed on its own through this method.
     */
    fun setClickListeners(
        left: () -> Unit,
        right: () -> Unit
    ) {
        leftClickListener = left
        rightClickListener = right
    }

    /** Light style: a white bar, for pages that colour the title and back arrow dark. */
    fun setStyle() {
        setBarBackgroundColor(ColorRes.white)
    }

    fun setBackColor(color: Int) {
        val tintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        binding.ivBack.imageTintList = tintList
    }
}
