package core.common.lib.module.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import ui.animation.animate

/** Plays the zoom (pulse) animation on this view while [owner] lives. */
fun View.scaleAnim(owner: LifecycleOwner) = animate(this, owner)
