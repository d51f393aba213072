/*
 * Turns a bitmap into a scratch-off card: a background image loaded from the theme at construction
 * sits under a solid cover layer that the user erases with a finger. onMeasure must run before the
 * first draw, because it builds the cover bitmap and its canvas. Touch events grow one shared
 * Path, and each onDraw erases that whole path from the cover and then paints the cover over the
 * background.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import app.common.modules.scratchers.R
import app.support.logging.core.base.env.AppEnvironment
import app.strings.StringDecoder

class ScratchView(context: Context) : View(context, null, 0) {

    private val scratchPaint: Paint
    private val scratchPath: Path
    private var backgroundBitmap: Bitmap? = null
    private var scratchBitmap: Bitmap? = null
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var scratchCanvas: Canvas? = null

    init {
        scratchPaint = Paint()
        scratchPath = Path()

        // The constructor passes no AttributeSet, so the outter_bg drawable is resolved only from
        // the theme and the styleable defaults.
        val style = context.obtainStyledAttributes(null, R.styleable.ScratchView)
        val outterDrawable = style.getDrawable(R.styleable.ScratchView_outter_bg)

        var outterBitmap: Bitmap? = null

        if (outterDrawable != null) {
            val mWidth = outterDrawable.intrinsicWidth
            val mHeight = outterDrawable.intrinsicHeight
            if (outterDrawable is BitmapDrawable) {
                outterBitmap = if (mWidth != outterDrawable.intrinsicWidth || mHeight != outterDrawable.intrinsicHeight) {
                    Bitmap.createScaledBitmap(outterDrawable.bitmap, mWidth, mHeight, true)
                } else {
                    outterDrawable.bitmap
                }
            } else {
                // The drawable's bounds are saved here and put back after rendering, so anything
                // else that draws this drawable keeps its own layout.
                val oldBounds = outterDrawable.bounds
                val oldL = oldBounds.left
                val oldT = oldBounds.top
                val oldR = oldBounds.right
                val oldB = oldBounds.bottom

                // A drawable that is not a BitmapDrawable is drawn into a new ARGB_8888 bitmap at
                // its intrinsic size.
                outterBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)!!
                outterDrawable.setBounds(0, 0, mWidth, mHeight)
                outterDrawable.draw(Canvas(outterBitmap))

                outterDrawable.setBounds(oldL, oldT, oldR, oldB)
            }
        }

        backgroundBitmap = outterBitmap
        // The TypedArray must be recycled once the drawable has been read.
        style.recycle()

    }

    /**
     * A logger is fetched from AppEnvironment on each read, keyed by the class's simple name.
     */
    private val log: AppEnvironment.Logger
        get() = AppEnvironment.currentLoader(ScratchView::class.java.simpleName)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        backgroundBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }
        // Erase the cover layer along the touched path
        scratchPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        scratchCanvas?.drawPath(scratchPath, scratchPaint)
        // The non-null assertion depends on onMeasure having already created the cover.
        canvas?.drawBitmap(scratchBitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every measure pass allocates a fresh, fully covered bitmap. Because scratchPath is never
        // reset, the next draw erases the whole earlier path from it again.
        scratchBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(scratchBitmap!!)
        scratchPaint.isAntiAlias = true
        scratchPaint.isDither = true
        scratchPaint.style = Paint.Style.STROKE
        scratchPaint.strokeJoin = Paint.Join.ROUND
        scratchPaint.strokeCap = Paint.Cap.ROUND
        // The stroke is 80 px wide, and its round joins and caps make each swipe clear a smooth
        // band.
        scratchPaint.strokeWidth = 80f
        // The cover colour comes from StringDecoder and is parsed with Color.parseColor.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 186))
        scratchCanvas!!.drawColor(color)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                // Each new touch starts a new subpath, so separate swipes are not joined by a
                // straight line.
                scratchPath.moveTo(x.toFloat(), y.toFloat())

            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                // A segment is added only when the finger has moved more than 3 px on either axis
                // since the previous event. For example, a move from (100,100) to (102,103) adds
                // nothing, but lastX and lastY still advance to (102,103).
                if (dx > 3 || dy > 3) {
                    scratchPath.lineTo(x.toFloat(), y.toFloat())
                }

                lastX = x
                lastY = y
            }
        }
        invalidate()
        // Returning true consumes the gesture, so the view keeps receiving the MOVE events that
        // follow.
        return true
    }

}
