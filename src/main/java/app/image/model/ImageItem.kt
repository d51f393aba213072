/*
 * Gson-mapped image record listed in WallResponse.imgArr; every field is a nullable String, counts
 * included, so callers must null-check and parse numbers themselves.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as KeyAlias

data class ImageItem(
    @KeyAlias("imgSort") val imgSort: String?,
    @KeyAlias("typeSort") val typeSort: String?,
    @KeyAlias("name") val name: String?,
    @KeyAlias("type") val type: String?,
    @KeyAlias("url") val url: String?,
    @KeyAlias("preUrl") val preUrl: String?,
    @KeyAlias("fileType") val fileType: String?,
    @KeyAlias("imgUseCount") val imgUseCount: String?,
    @KeyAlias("imgLikeCount") val imgLikeCount: String?
)
