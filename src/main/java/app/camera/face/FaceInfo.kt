package app.camera.face

import com.mc.cpyr.lib_camera.FaceType

/**
 * 脸部信息
 *
 * @property faceName 脸部名字
 * @property tag 标签
 */
data class FaceInfo(val type: FaceType, val index: Int, val faceName: String, val tag: String)
