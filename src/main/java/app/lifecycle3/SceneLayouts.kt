package app.lifecycle3

import app.R

/** Layouts of the scene pages' lists, under the app's R. */
object SceneLayouts {
    @JvmField val nf_item_scenes_task = R.layout.nf_item_scenes_task
    @JvmField val nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk
    @JvmField val nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre
}
