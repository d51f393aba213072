package app.camera.lib.net.api.model

import com.google.gson.annotations.SerializedName

/** The cartoon picture request: the face picture and the form the result picture is given back in. */
class CartoonPicRequest {
    @SerializedName("Image")
    var imagePath: String? = null

    @SerializedName("RspImgType")
    var token: String? = null
}

/** The body of a face picture answer: the result picture (Base64). */
class ByteCipher {
    @SerializedName("ResultImage")
    val result: String? = null
}
