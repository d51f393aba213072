/*
 * Pairs an optional label, thumbnail bitmap and detail text with a FaceType.
 */
package app.face.model

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

data class FaceCrop(
    val label: String?,
    val thumbnail: Bitmap?,
    val detail: String?,
    val type: FaceType
)
