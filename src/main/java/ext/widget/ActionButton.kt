/*
 * Lays out a horizontal, centred row holding a play icon and then a text label; a click on the row
 * calls the listener given to setOnUseListener, and does nothing while none is set.
 */
package ext.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 壁纸详情页底部的“使用/播放”按钮：左边播放图标，右边文字；点击时交给 [OnUseListener]。
 */
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** 按钮被点击（使用当前壁纸）时的回调 */
    interface OnUseListener {
        fun onUse()
    }

    private val playImage = ImageView(context)
    private val playText = TextView(context)
    private var onUseListener: OnUseListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        playImage.setImageResource(android.R.drawable.ic_media_play)
        addView(playImage)
        addView(playText)
        // The listener sits on the row, so taps on the icon or the text reach it too.
        setOnClickListener { onUseListener?.onUse() }
    }

    fun setOnUseListener(listener: OnUseListener?) {
        onUseListener = listener
    }

    fun setPlayText(text: CharSequence) {
        playText.text = text
    }

    fun setPlayImgVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the text re-centres when the icon is hidden.
        playImage.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
