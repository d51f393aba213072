package app.camera.face.net.model

import com.google.gson.annotations.SerializedName

/** The age-change request: the face picture, the answer's image form and the target age of each face. */
class SegmentRequest {
    @SerializedName("Image")
    var imageUrl: String? = null

    @SerializedName("RspImgType")
    var method: String? = null

    @SerializedName("AgeInfos")
    private var params: Array<SegmentParam>? = null

    fun setParams(params: Array<SegmentParam>) {
        this.params = params
    }
}

/** One face's target age in a [SegmentRequest]. */
class SegmentParam {
    @SerializedName("Age")
    var id: Long = 0
}
