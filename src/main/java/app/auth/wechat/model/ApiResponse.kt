/*
 * Base response whose private error code and message fields Gson fills from the errcode and errmsg
 * keys.
 */
package app.auth.wechat.model

import com.google.gson.annotations.SerializedName as KeyAlias

open class ApiResponse(
    @KeyAlias("errcode")
    private val errCode : Int? = 0,
    @KeyAlias("errmsg")
    private val errMsg : String? = ""
) {
}
