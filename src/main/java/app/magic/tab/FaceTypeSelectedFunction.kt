/*
 * Handles a selected index. -2 navigates straight to one route, while any other index is logged,
 * sets a face effect for 0 to 3, and then navigates to a different route.
 */
package app.magic.tab

import app.camera.face.dispatch.FaceTypeManager
import app.download.util.DownloadLogger
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeSelectedFunction : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val rawIndex = p1
        // -2 opens its own route; other indexes pick a face effect first.
        if (rawIndex != -2) {
            DownloadLogger.getLogger().log(
                StringDecoder.decode(byteArrayOf(), 127) + rawIndex,
            )
            // Index 2, for example, selects CARTOON. Index 7 matches no branch, so it navigates
            // with FaceTypeManager's type left as it was.
            if (rawIndex == 0) {
                FaceTypeManager.setFaceType(FaceType.AGE_CHANGE)
            } else if (rawIndex == 1) {
                FaceTypeManager.setFaceType(FaceType.BACK_CHILDHOOD)
            } else if (rawIndex == 2) {
                FaceTypeManager.setFaceType(FaceType.CARTOON)
            } else if (rawIndex == 3) {
                FaceTypeManager.setFaceType(FaceType.SWAP_GENDER)
            }
            ARouter.getInstance().build(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 66),
            ).navigation()
        } else {
            // The -2 path neither logs nor touches the face type.
            ARouter.getInstance().build(
                StringDecoder.decode(byteArrayOf(), 213),
            ).navigation()
        }
    }
}
