/*
 * Glide loads the activity's image path into its image view, tied to the activity's lifecycle.
 */
package app.background.picker2

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

fun imageLoad(activity: BackgroundEditActivity) {
    Glide.with(activity)
        .load(activity.imagePath)
        .into(activity.binding.imageView)
}
