// Stands in for me.jessyan.autosize.utils.ScreenUtils of AndroidAutoSize (not on Maven Central).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen measures. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Width and height of the screen in pixels, or {0, 0} without a context. */
    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return new int[]{0, 0};
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
