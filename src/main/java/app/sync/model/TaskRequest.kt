/*
 * Mutable holder passed along the interceptor chain. PayloadEncryptTask writes payload into it,
 * and DatabaseCountTask reads verbose from it.
 */
package app.sync.model

import app.net.api.service.model.CleanDbResponse
import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import common.text.TextResources

internal data class TaskRequest(
    var payload: String = "",
    var enabled: Boolean = false,
    var target: CleanDbResponse? = null,
    var verbose: Boolean = false
) {
    /**
     * Appends a label before each of the four fields, then lets BuilderDecoder.finish turn the
     * builder into the result. Target prints through its own toString, or as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 236)).append(payload)
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(target)
            .append(TextResources.decode(byteArrayOf(), 37)).append(verbose)
        return BuilderDecoder.finish(byteArrayOf(124), 85, builder)
    }
}
