package app.camera.face

import android.graphics.Bitmap

/**
 * 帧处理结果
 *
 * @property bitmap 结果位图
 * @property label 人脸标签
 * @property timestamp 时间戳
 * @property isMirrored 是否镜像
 * @property isCropped 是否裁剪
 * @property result 快照（可选）
 */
data class FrameResult(
    val bitmap: Bitmap,
    val label: String,
    val timestamp: Long,
    var isMirrored: Boolean = false,
    var isCropped: Boolean = false,
    var result: Snapshot? = null
)

{
    data class Snapshot(
        val isValid: Boolean,
        val image: Bitmap?
    )
}
