package support.charset

import java.nio.charset.Charset

/** The charset that hidden key bytes are read with. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
