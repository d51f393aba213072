/*
 * Has no members; first access runs its single decoder call once.
 */
package app.anim.fly

import app.strings.StringDecoder

object Initializer {
    init {
        StringDecoder.decodeText(byteArrayOf(), 75)
    }
}
