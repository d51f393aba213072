/*
 * Dialog showing a loading image with a prepared rotation that spins it once per second about its
 * centre, repeating forever at a constant speed. The init block only builds the animation and
 * never starts it, so callers must start it on loadingImage. cancel and dismiss both stop the
 * animation and detach it from the image.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.app.module.cleanup.R

class AppManagerLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    val loadingImage: ImageView
    val rotateAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingImage = findViewById(R.id.iv_loading)
        // RELATIVE_TO_SELF with 0.5 on both axes places the pivot at the image's centre.
        rotateAnimation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }
    }

    override fun cancel() {
        super.cancel()
        // Stops the endless rotation once the dialog closes.
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }
}
