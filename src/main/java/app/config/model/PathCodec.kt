package app.config.model

/**
 * Codec of the paths and addresses stored in the junk path records.
 * Like the other string-hiding helpers of this build it gives the text back as it is handed.
 */
object PathCodec {

    @JvmStatic
    fun decode(value: String): String = value
}
