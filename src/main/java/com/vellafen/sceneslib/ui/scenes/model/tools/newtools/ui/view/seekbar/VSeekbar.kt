/*
 * Vertical slider drawn entirely in onDraw: a rounded track centered horizontally, a filled bar
 * rising from the bottom, and a circular thumb whose diameter equals the view width. Progress is
 * an integer clamped to 0..255 when the seek_bar_boolean attribute is true, else 0..10, and each
 * method recomputes maxProgress from that flag before using it. Touch move and up events turn the
 * finger's y into progress through updateProgressFromY, which applies the value and reports it to
 * the callback. setProgress applies and redraws without notifying.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vellafen.sceneslib.R
import common.util.DensityUtil
import app.strings.StringDecoder

class VSeekbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progressCallback: OnProgressCallback? = null
    private val thumbWidth: Int // 滑块宽度
    private val trackColor: Int
    private val progressColor: Int
    private val thumbColor: Int

    private var maxProgress: Int = 0
    private var progress: Int = 0
    private val paint: Paint = Paint()
    private var fullRange = false

    init {
        // 13dp in pixels, used as the width of both the track and the progress bar, not of the
        // circular thumb, whose size comes from the view width.
        val density = DensityUtil.dp2px(context, 13)
        thumbWidth = density // 滑块宽度
        trackColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 4)) // 设置滑块滑轨颜色
        progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 11)) // 进度颜色
        thumbColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 26)) // 滑块颜色

        val a = context.obtainStyledAttributes(attrs, R.styleable.VSeekBar)
        // True selects the 0..255 range; the default false gives 0..10.
        fullRange = a.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val trackRadius = width / 2f // 滑轨（背景）圆角半径
        // Horizontal inset that centers a thumbWidth-wide track: width 40 and thumbWidth 26 give
        // left 7, so the track spans x 7..33.
        val left = (width - thumbWidth) / 2 // 滑轨（背景）左侧坐标

        paint.apply {
            //设置画笔绘制滑轨（背景）
            color = trackColor
        }
        val trackRect = RectF(
            left.toFloat(), 0f, (width - left).toFloat(), height.toFloat()
        )
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint) // 绘制滑块圆角矩形（滑轨、背景）

        //设置画笔绘制进度
        maxProgress = if (fullRange) {
            255
        } else {
            10
        }

        val progressLeft = (width - thumbWidth) / 2

        paint.color = progressColor // 设置进度颜色

        val progressRadius = width / 2f // 进度圆角半径
        // The bar fills from the bottom: height 200, max 10 and progress 7 give top 200 - 0.7 *
        // 200 = 60.
        val progressTop = height -  progress.toFloat() / maxProgress * height // 进度top坐标
        val progressRect = RectF(
            progressLeft.toFloat(), progressTop, (width - progressLeft).toFloat(), height.toFloat()
        )
        // With width 40 the radius is 20, so a bar 20px tall or shorter is skipped entirely.
        if (progressTop < height - progressRadius) { // 防止进度高度小于圆角高度

            canvas.drawRoundRect(progressRect, progressRadius, progressRadius, paint)
        }

        //设置画笔绘制滑块
        maxProgress = if (fullRange) {
            255
        } else {
            10
        }

        val circleCenterX = width / 2 // 圆心的x坐标值
        val circleCenterY = height / 2
        val circleRadius = width / 2 // 滑块半径
        val thumbCenterYJudge = height - progress.toFloat() / maxProgress * height // 滑块Y坐标值
        // Thumb center for width 40 and height 200 (radius 20, max 10): progress 0 gives 200, past
        // 160, so 180; progress 5 gives 100 + 20 = 120; progress 10 gives 0, so 20.
        val thumbCenterY: Number = when {
            thumbCenterYJudge <=circleRadius -> circleRadius // 小滑块Y坐标不能超过 父容器顶部边界
            thumbCenterYJudge > circleRadius && thumbCenterYJudge <= height - circleRadius * 2 -> {
                (thumbCenterYJudge + circleRadius)
            }
            else -> height - circleRadius // 小滑块Y坐标不能超过 父容器底部边界
        }
        paint.color = thumbColor // 设置滑块颜色
        canvas.drawCircle(circleCenterX.toFloat(), thumbCenterY.toFloat(), circleRadius.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (fullRange) {
            255
        } else {
            10
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时不更新进度
            }

            MotionEvent.ACTION_MOVE -> {
                updateProgressFromY(event.y)
            }

            MotionEvent.ACTION_UP -> {
                updateProgressFromY(event.y)
            }
        }
        // Progress has already been updated from move and up events; the event counts as consumed
        // only when it is null or its y is above the bottom edge.
        return event == null || event.y < height
    }

    fun updateProgressFromY(y: Float) {
        maxProgress = if (fullRange) {
            255
        } else {
            10
        }
        val cY = 0 + y
        // Clamping y to 0..height means drags outside the view pin progress to an end.
        val newProgress = when {
            cY < 0 -> {
                0f
            }

            cY > height -> {
                height.toFloat()
            }

            else -> {
                cY
            }
        }

        // Inverts y so the bottom maps to 0 and the top to max, truncating: height 200, max 10 and
        // y 50 give 150 / 200 * 10 = 7.5, stored as 7.
        val progress = ((height - newProgress) /height * maxProgress) .toInt()
        setProgressAndNotify(progress)
    }

    /**
     * Reports the value passed in; from updateProgressFromY it already lies in 0..max.
     */
    private fun setProgressAndNotify(progress: Int) {
        applyProgress(progress)
        progressCallback?.onProgressChanged(progress)
    }

    fun setOnProgressCallback(block: OnProgressCallback) {
        progressCallback = block
    }

    /**
     * Clamps and redraws but never invokes the callback.
     */
    fun setProgress(newProgress: Int) {
        applyProgress(newProgress)
        invalidate()
    }

    fun applyProgress(newProgress: Int) {
        maxProgress = if (fullRange) {
            255
        } else {
            10
        }
        when {
            // Out-of-range values snap to the ends, e.g. 300 with max 255 stores 255 and -4 stores
            // 0.
            newProgress >= maxProgress -> {
                progress = maxProgress
            }

            newProgress <= 0 -> {
                progress = 0
            }

            else -> {
                progress = newProgress
            }
        }
        invalidate()
    }
}
