package app.strings.bundle

import android.os.Bundle

/**
 * String-hiding helper form (stand-in): the key text is the bytes handed in, unchanged.
 */
object BundleFactory {

    /** Arguments holding [value] under the text. */
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(String(bytes), value) }
}
