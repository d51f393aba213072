package app.clock.net.client.model

import com.google.gson.annotations.SerializedName

/** The gender-swap request: the face picture, the answer's image form and the target gender of each face. */
class SwapGenderRequest {
    /** The face picture. */
    @SerializedName("Image")
    var genderName: String? = null

    /** The form the result picture is given back in. */
    @SerializedName("RspImgType")
    var videoUrl: String? = null

    /** The gender to swap to, one entry per face. */
    @SerializedName("GenderInfos")
    var popupUrl: Array<ParamItem>? = null
}

/** One face's target gender in a [SwapGenderRequest]. */
class ParamItem {
    @SerializedName("Gender")
    var itemId: Long = 0
}
