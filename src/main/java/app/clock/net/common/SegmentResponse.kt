package app.clock.net.common

import app.clock.net.body.model.SegmentResult
import com.google.gson.annotations.SerializedName

/** The JSON answer of the segmentation service, whose body stands under "Response". */
class SegmentResponse {
    @SerializedName("Response")
    val response: SegmentResult? = null
}
