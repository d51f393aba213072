package app.clock.net.response

import com.google.gson.annotations.SerializedName

/** The JSON answer of a face picture service, whose body (of type [T]) stands under "Response". */
class SegmentResponse<T> {
    @SerializedName("Response")
    val data: T? = null
}
