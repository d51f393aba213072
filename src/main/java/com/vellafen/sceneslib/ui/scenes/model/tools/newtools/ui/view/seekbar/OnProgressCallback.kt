package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

/** Told the new progress of a [VSeekbar] while it is dragged. */
fun interface OnProgressCallback {
    fun onProgressChanged(progress: Int)
}
