package app.bean

/**
 * The preview video entry of the remote config (a JSON parameter): the address of the video
 * that the speed test downloads.
 */
class PreviewVideoBean(
    val previewUrlApp: String? = null
)
