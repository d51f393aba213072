// Stand-in for the WaveSideBar library (com.gjiazhe:wavesidebar, com.gjiazhe.wavesidebar.WaveSideBar),
// which is not served from Maven Central: a plain vertical index of letters; touching a letter tells
// the listener which one was picked. The wave animation is not drawn.
package com.gjiazhe.wavesidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is empty until setIndexItems in this stub, while the library starts with the letters A
     * to Z and '#'.
     */
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        // This stub reads none of the library's own XML attributes, such as text color and size,
        // from attrs.
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(12);
    }

    public void setIndexItems(String... items) {
        indexItems = items;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** The letters' size, in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexItems.length == 0) return;
        float step = getHeight() / (float) indexItems.length;
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], getWidth() / 2f, step * i + step / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0 || getHeight() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / getHeight() * indexItems.length);
            index = Math.max(0, Math.min(indexItems.length - 1, index));
            if (listener != null) listener.onSelectIndexItem(indexItems[index]);
        }
        return true;
    }
}
