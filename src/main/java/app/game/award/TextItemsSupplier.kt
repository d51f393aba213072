/*
 * When invoked, builds a ClassMapper of decoded strings. It adds five entries paired with 10, 10,
 * 20, 20 and 70, a total of 130. AwardConfig passes this supplier to createLazy.
 */
package app.game.award

import app.shared.runtime.bootstrap.ClassMapper
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

object TextItemsSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ClassMapper<String>().apply {
            add(
                ClassMapper.Entry(StringDecoder.decode(byteArrayOf(), 64)),
                10
            )
            add(
                ClassMapper.Entry(StringDecoder.decode(byteArrayOf(), 137)),
                10
            )
            add(
                ClassMapper.Entry(StringDecoder.decode(byteArrayOf(), 111)),
                20
            )
            add(
                ClassMapper.Entry(StringDecoder.decode(byteArrayOf(), 174)),
                20
            )
            // This last entry is the only one decoded with TextDecoder rather than StringDecoder,
            // and it carries the largest number.
            add(
                ClassMapper.Entry(TextDecoder.decodeText(byteArrayOf(), 215)),
                70
            )
        }
    }
}
