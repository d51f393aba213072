package app.core.scenes

import android.inctsyqg.ojctsapple.R

/** Layouts of the scene pages. */
object LayoutIds {
    @JvmField val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
}

/** View ids of the scene pages. */
object IdRes {
    @JvmField val task_layout = R.id.task_layout
}
