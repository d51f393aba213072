/*
 * Supplies a logging tag, read from the mutable tagValue on every getTag call.
 */
package app.ads.fragment

import app.strings.StringDecoder
import app.logging.core.Logger

internal object DefaultTag : Logger() {
    override fun getTag() = tagValue

    @JvmField
    var tagValue: String = StringDecoder.decode(byteArrayOf(), 137)
}
