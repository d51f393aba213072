package app.clock.net.body.model

import com.google.gson.annotations.SerializedName

/** The portrait segmentation answer: the cut-out portrait as Base64. */
class SegmentResult {
    @SerializedName("ResultImage")
    private val resultImage: String? = null

    fun getResultImage(): String? = resultImage
}
