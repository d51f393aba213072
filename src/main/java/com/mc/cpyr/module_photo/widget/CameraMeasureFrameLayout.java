package com.mc.cpyr.module_photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of the camera page that the camera preview view is put in. */
public class CameraMeasureFrameLayout extends FrameLayout {

    public CameraMeasureFrameLayout(Context context) {
        super(context);
    }

    public CameraMeasureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraMeasureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
