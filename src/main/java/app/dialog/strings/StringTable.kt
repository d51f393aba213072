/*
 * Issues a fixed sequence of decode calls while the object initializes, mixing
 * TextResources.decodeText and StringCipher.decode. Each call gets an empty byte array and an
 * integer argument, and no call uses another's output.
 */
package app.dialog.strings

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * Runs the cipher entries through their decoders once, when the object is first loaded.
 */
object StringTable {
    /**
     * Kotlin runs this block when StringTable is first accessed. Nothing is assigned from the
     * calls, so the object keeps no fields. Its only effect is whatever the two decoders do
     * internally, in the listed order.
     */
    init {
        TextResources.decodeText(byteArrayOf(), 115)
        TextResources.decodeText(byteArrayOf(), 169)
        TextResources.decodeText(byteArrayOf(), 100)
        StringCipher.decode(byteArrayOf(), 138)
        TextResources.decodeText(byteArrayOf(), 139)
        TextResources.decodeText(byteArrayOf(), 168)
        TextResources.decodeText(byteArrayOf(), 29)
        TextResources.decodeText(byteArrayOf(), 85)
        TextResources.decodeText(byteArrayOf(), 76)
        StringCipher.decode(byteArrayOf(), 177)
        StringCipher.decode(byteArrayOf(), 79)
        TextResources.decodeText(byteArrayOf(), 49)
        TextResources.decodeText(byteArrayOf(), 191)
        TextResources.decodeText(byteArrayOf(), 182)
        StringCipher.decode(byteArrayOf(), 237)
        TextResources.decodeText(byteArrayOf(), 205)
        TextResources.decodeText(byteArrayOf(), 168)
        StringCipher.decode(byteArrayOf(), 71)
        StringCipher.decode(byteArrayOf(), 224)
        TextResources.decodeText(byteArrayOf(), 92)
        TextResources.decodeText(byteArrayOf(), 43)
        TextResources.decodeText(byteArrayOf(), 212)
        StringCipher.decode(byteArrayOf(), 99)
        TextResources.decodeText(byteArrayOf(), 50)
        StringCipher.decode(byteArrayOf(), 55)
        TextResources.decodeText(byteArrayOf(), 106)
        TextResources.decodeText(byteArrayOf(), 120)
        TextResources.decodeText(byteArrayOf(), 193)
        TextResources.decodeText(byteArrayOf(), 67)
    }
}
