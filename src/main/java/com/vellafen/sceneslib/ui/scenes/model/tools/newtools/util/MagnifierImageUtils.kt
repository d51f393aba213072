package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.util

import android.content.Context
import android.os.Environment
import java.io.File

/** Files of the magnifier's photos. */
object MagnifierImageUtils {

    /** A new file for a photo, in the app's pictures folder (or its files folder when there is none). */
    @JvmStatic
    fun getOutputPhotoFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "magnifier_${System.currentTimeMillis()}.jpg")
    }
}
