package com.mc.cpyr.module_photo.widget;

import android.content.Context;
import android.view.TextureView;

/** The texture view the camera preview page draws its camera frames on. */
public class CainTextureView extends TextureView {

    public CainTextureView(Context context) {
        super(context);
    }
}
