package main.feature.editor.background.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A picture placed on the sticker view: [drawable] drawn through [matrix] (its place, scale and turn on the view).
 */
class DrawableSticker(val drawable: Drawable) {

    /** Where and how big the sticker stands on the view. */
    val matrix = Matrix()

    val width: Int
        get() = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1

    val height: Int
        get() = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

    /** Draws the sticker through its matrix. */
    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }

    /** The sticker's area on the view. */
    fun mappedBounds(): RectF {
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        matrix.mapRect(rect)
        return rect
    }
}
