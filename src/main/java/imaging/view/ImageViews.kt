package imaging.view

import android.widget.ImageView

/** Shows the drawable [resId] in this view; 0 clears it. */
fun ImageView.setIcon(resId: Int) {
    setImageResource(resId)
}
