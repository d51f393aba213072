/*
 * A CardView whose own drawing is clipped to a rounded rectangle with a separate radius for each
 * corner. The four radii are read once from XML attributes at construction and never change; every
 * onDraw rebuilds one reused Path from the current drawing rect and those radii, clips the canvas
 * to it, and only then lets CardView draw.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.mc.cpyr.molule_change_background.R

class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    /**
     * Each radius is a dimension in pixels; an attribute left unset gives 0, a square corner.
     */
    init {
        // 读取自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = ta.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = ta.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = ta.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = ta.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val rectF = getRectF()
        // Each corner gets equal x and y radii, so it is a circular arc; e.g. topLeftRadius 12
        // fills slots 0 and 1 with 12.
        val radii = FloatArray(8)
        // 顺序：top-left, top-right, bottom-right, bottom-left (x,y pairs)
        radii[0] = topLeftRadius
        radii[1] = topLeftRadius
        radii[2] = topRightRadius
        radii[3] = topRightRadius
        radii[4] = bottomRightRadius
        radii[5] = bottomRightRadius
        radii[6] = bottomLeftRadius
        radii[7] = bottomLeftRadius

        // The Path is reused across draws, so without reset every frame would add another
        // rectangle to it.
        clipPath.reset()
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // Clipping must come before super.onDraw; calling super first would leave the card's
        // drawing unclipped.
        super.onDraw(canvas)
    }

    /**
     * getDrawingRect offsets by the current scroll, so the clip follows scrolled content.
     */
    fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }
}
