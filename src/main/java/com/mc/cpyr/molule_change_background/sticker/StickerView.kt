package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import main.feature.editor.background.sticker.DrawableSticker

/**
 * The change-background editing surface: an optional [backgroundBitmap] under the stickers (the cut-out
 * portrait), which the user drags with one finger while the view is [editable] and [isLoaded].
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Draws a frame around the current sticker. */
    var showBorder = true

    /** Draws the handles at the current sticker's corners. */
    var showIcons = true

    /** Stickers can be moved by touch. */
    var editable = true

    /** The stickers take touches (false while another layer is in front). */
    var isLoaded = true

    /** Drawn under the stickers, filling the view. */
    var backgroundBitmap: Bitmap? = null

    private val stickers = mutableListOf<DrawableSticker>()
    private var current: DrawableSticker? = null
    private var lastX = 0f
    private var lastY = 0f

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        setWillNotDraw(false)
    }

    /** Places [sticker] now (the view must be laid out); [position] 1 centres it, scaled to fit the view. */
    fun addStickerNow(sticker: DrawableSticker, position: Int) {
        val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height)
        sticker.matrix.reset()
        sticker.matrix.postScale(scale, scale)
        if (position == 1) {
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2f, (height - sticker.height * scale) / 2f)
        }
        stickers.add(sticker)
        current = sticker
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        backgroundBitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        for (sticker in stickers) {
            sticker.draw(canvas)
        }
        val selected = current ?: return
        val bounds = selected.mappedBounds()
        if (showBorder) {
            canvas.drawRect(bounds, borderPaint)
        }
        if (showIcons) {
            for (x in floatArrayOf(bounds.left, bounds.right)) {
                for (y in floatArrayOf(bounds.top, bounds.bottom)) {
                    canvas.drawCircle(x, y, 12f, iconPaint)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable || !isLoaded) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = stickers.lastOrNull { it.mappedBounds().contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return current != null
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = current ?: return false
                sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
        }
        return current != null
    }
}
