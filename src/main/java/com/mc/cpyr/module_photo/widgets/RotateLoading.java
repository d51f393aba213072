/*
 * Custom View that draws a spinner made of two arcs kept 180 degrees apart, each with an offset
 * shadow arc drawn beneath it. Each onDraw rotates both arcs by 10 degrees and grows or shrinks
 * their sweep, then calls invalidate to request the next frame. onSizeChanged must run before the
 * first draw, because it builds both bounds rectangles and resets the sweep to 10.
 */
package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import lib.media.photo.base.R;
import secure.text.codec.impl.ByteDecoder;

public class RotateLoading extends View {
    public int color = Color.WHITE;
    /**
     * Field defaults are in dp and converted here; values read from XML attributes replace them
     * already in pixels.
     */
    public int strokeWidth = dpToPx(6);
    public Paint paint;
    public RectF arcBounds;
    public RectF shadowBounds;
    public int shadowOffset = dpToPx(2);
    public float sweepAngle;
    public boolean visible = true;
    /**
     * With the defaults of 10 and 190, the two arcs start opposite each other, and since both
     * advance by the same step they stay 180 degrees apart.
     */
    public int topDegree = 10;
    public int bottomDegree = 190;
    public boolean increasing = true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RotateLoading);
        color = array.getColor(R.styleable.RotateLoading_loading_color, color);
        strokeWidth = (int) array.getDimension(R.styleable.RotateLoading_loading_width, strokeWidth);
        shadowOffset = (int) array.getDimension(R.styleable.RotateLoading_shadow_offset, shadowOffset);
        visible = array.getBoolean(R.styleable.RotateLoading_loading_visible, visible);
        topDegree = array.getInt(R.styleable.RotateLoading_loading_top_degree, 10);
        bottomDegree = array.getInt(R.styleable.RotateLoading_loading_bottom_degree, 190);
        array.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true); // 去除锯齿
        paint.setStyle(Paint.Style.STROKE); // 空心圆环
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Truncates toward zero; for example, 6 dp at density 2.0 gives 12 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Returning without invalidate ends the animation until something else redraws the view.
        if(!visible)
            return;

        // Both shadow arcs are drawn before the main arcs so that the main arcs paint over them.
        paint.setColor(Color.parseColor(ByteDecoder.decode(new byte[]{}, 85)));
        canvas.drawArc(shadowBounds, topDegree + 0, sweepAngle, false, paint);
        canvas.drawArc(shadowBounds, bottomDegree + 0, sweepAngle, false, paint);

        paint.setColor(color);
        canvas.drawArc(arcBounds, topDegree + 0, sweepAngle, false, paint);
        canvas.drawArc(arcBounds, bottomDegree + 0, sweepAngle, false, paint);

        topDegree += 10;
        bottomDegree += 10;
        // Wraps only above 360, so 360 is kept and 370 becomes 10.
        if (topDegree > 360) {
            topDegree -= 360;
        }
        if (bottomDegree > 360) {
            bottomDegree -= 360;
        }

        // The sweep grows by 2.5 per frame and shrinks by 5, so 10 to 160 takes 60 frames and 160
        // back to 10 takes 30.
        if (increasing) {
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // The exact comparisons work because every step from 10 lands exactly on 160 and 10; at
        // either end the direction flips and one more frame is requested.
        if (sweepAngle == 160 || sweepAngle == 10) {
            increasing = !increasing;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepAngle = 10;
        // Each side is inset by twice the stroke width; for example, width 100 with a 6 px stroke
        // gives left 12 and right 88.
        arcBounds = new RectF(strokeWidth * 2, strokeWidth * 2, w - strokeWidth * 2, h - strokeWidth * 2);
        shadowBounds = new RectF(strokeWidth * 2 + shadowOffset, strokeWidth * 2 + shadowOffset,
                w - strokeWidth * 2 + shadowOffset, h - strokeWidth * 2 + shadowOffset);
    }

    public void setColor(int color){
        // onDraw reapplies this colour to the paint on each frame, so the change shows on the next
        // draw.
        this.color = color;
    }

    public void setShadowOffset(int shadowOffset) {
        // The shadow bounds are built only in onSizeChanged, so the new offset appears after the
        // next size change.
        this.shadowOffset = dpToPx(shadowOffset);
    }

    public void setWidth(int width){
        this.strokeWidth = dpToPx(width);
        paint.setStrokeWidth(strokeWidth);
    }
}
