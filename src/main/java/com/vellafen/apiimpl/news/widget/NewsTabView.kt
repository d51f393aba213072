/*
 * A text view for a news tab that draws its label bold while selected and normal otherwise. It
 * passes attach, detach and base text size calls to a ColorRes helper built from the same view and
 * attributes, and skips the attach and detach calls in the layout editor.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.widget.text.helper.ColorRes

class NewsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val colorEntity = ColorRes(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            colorEntity.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            colorEntity.onDetach()
        }
    }

    fun setBaseTextSize(textSize: Float) {
        colorEntity.setBaseTextSize(textSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            setTypeface(typeface, Typeface.BOLD);
        } else {
            // The typeface is first recreated with NORMAL style. Passing the current bold face
            // with NORMAL alone would keep it bold.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL);
        }
    }

}
