package common.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Small helpers for image views. */
object ImageViews {

    /** Shows the drawable resource [resId] in [view]. */
    @JvmStatic
    fun setImage(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }
}
