/*
 * Payload of fetchWallConfig; imgArr stays null when the key is absent.
 */
package app.image.model

import com.google.gson.annotations.SerializedName as KeyAlias

data class WallResponse(
    @KeyAlias("imgArr") val imgArr: List<ImageItem>?
)
