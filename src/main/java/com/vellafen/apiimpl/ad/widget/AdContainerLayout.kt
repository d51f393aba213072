/*
 * Hosts a single ad child that is measured at a fixed content size and scaled down to fit the
 * width it is given. When isScaleReady is true, onMeasure computes scaleFactor and the container
 * height, and onLayout reads that scaleFactor to center and scale the oversized child. Otherwise,
 * both methods fall back to plain FrameLayout behaviour. Only the first child is handled on the
 * scaled path.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.strings.StringDecoder

class AdContainerLayout @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    var scaleState: Int = 0 // 为4时启用缩放布局
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    /**
     * This value is written in onMeasure and applied in onLayout, so it reflects the most recent
     * measure pass.
     */
    var scaleFactor: Float = 1.0f

    /**
     * 是否准备好进行缩放操作
     *
     * @return 如果满足缩放态并且内容的宽度和高度大于0，则返回true；否则返回false
     */
    val isScaleReady: Boolean
        get() = (scaleState == 4)
                && (contentWidth > 0)
                && (contentHeight > 0)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 105)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScaleReady) {
            this.getChildAt(0)?.let { child ->
                val l: Int
                val r: Int
                val t: Int
                val b: Int
                val parentWidth = right - left
                val parentHeight = bottom - top


                val availableW = parentWidth - paddingStart - paddingEnd // 扣除左右内边距后可用的宽度
                val availableH = parentHeight - paddingTop - paddingBottom // 扣除上下内边距后可用的高度
                // For example, with contentWidth 1080 and an available width of 720, diffW is
                // (1080-720)/2 = 180. The child is laid out from -180 to 900, which keeps its full
                // 1080 width centered so that scaling around its default center pivot fits it into
                // the container. An odd difference is truncated by integer division.
                val diffW = (contentWidth - availableW) / 2 // 内容宽度超出可用宽度的一半
                val diffH = (contentHeight - availableH) / 2 // 同上
                l = -diffW + paddingStart
                r = parentWidth + diffW - paddingEnd
                t = -diffH + paddingTop
                b = parentHeight + diffH - paddingBottom

                child.scaleX = scaleFactor
                child.scaleY = scaleFactor

                child.layout(l, t, r, b)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScaleReady) {
            getChildAt(0)?.let { child ->
                // 建议最小宽度
                val minWidth: Int = suggestedMinimumWidth

                val w = getDefaultSize(minWidth, widthMeasureSpec)
                // 可用宽度与内容宽度之比
                scaleFactor = (w.minus(paddingStart).minus(paddingEnd)) / contentWidth.toFloat()
                // 按缩放比例计算高度
                val h =
                    (contentHeight * scaleFactor).toInt().plus(paddingTop).plus(paddingBottom)
                setMeasuredDimension(w, h)

                // 子视图按内容原始尺寸测量
                child.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY))
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
