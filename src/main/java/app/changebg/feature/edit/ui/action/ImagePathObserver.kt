package app.changebg.feature.edit.ui.action

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.background.picker2.imageLoad

/** Keeps the path of the photo being edited and shows the photo. */
class ImagePathObserver(private val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.imagePath = value
        imageLoad(activity)
    }
}
