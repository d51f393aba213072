/*
 * Gson-mapped envelope around each payload; code and message are private, so callers can read only
 * data.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as KeyAlias

data class ApiResponse<T>(
    @KeyAlias("code") private val code: Int,
    @KeyAlias("message") private val message: String?,
    @KeyAlias("data") val data: T?
)
