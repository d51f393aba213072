// Stand-in for the Toasty library (com.github.GrenderG:Toasty, es.dmoral.toasty.Toasty), which is not served:
// it shows a plain android.widget.Toast with the message; the icon, tint and colours are not drawn.
package es.dmoral.toasty;

import android.graphics.Typeface;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {

    /** The typeface the toasts are set in. */
    public static Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
