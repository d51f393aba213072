package app.session.model

import android.graphics.drawable.Drawable

/** Represents a menu item. */
data class MenuItem(
    val title: String,
    val subtitle: String,
    val icon: Drawable,
    var checked: Boolean = true,
)
