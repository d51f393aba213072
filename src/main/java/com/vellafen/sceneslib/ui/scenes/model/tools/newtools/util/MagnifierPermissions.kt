package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.util

import android.Manifest

/** The permissions the magnifier needs: the camera. */
object MagnifierPermissions {
    @JvmField
    val REQUIRED_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
