package app.image.model

import app.json.mapping.annotations.KeyAlias

data class WallResponse(
    @KeyAlias("imgArr") val imgArr: List<ImageItem>?
)
