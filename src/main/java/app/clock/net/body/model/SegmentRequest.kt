package app.clock.net.body.model

import com.google.gson.annotations.SerializedName

/** The portrait segmentation request: the picture to cut the portrait out of, as Base64. */
class SegmentRequest {
    @SerializedName("Image")
    private var image: String? = null

    fun setImage(image: String?) {
        this.image = image
    }
}
