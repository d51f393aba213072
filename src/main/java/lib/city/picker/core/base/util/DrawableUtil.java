package lib.city.picker.core.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Drawables of the picker's options by resource id (0: none). */
public class DrawableUtil {
    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }
}
