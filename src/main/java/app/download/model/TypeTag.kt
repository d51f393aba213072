/*
 * Wraps one mutable string, readable as value or through getType, with equality and hashing
 * delegated to that string.
 */
package app.download.model

import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher
import common.text.TextResources

class TypeTag(@JvmField var value: String) {

    fun getType(): String = value

    override fun equals(other: Any?)
        = if (this === other) true
        else if (other is TypeTag) other.value == value
        else false

    /**
     * Since value is a var, reassigning it changes the hash of an instance already used as a map
     * key or set element, which can leave that instance impossible to find.
     */
    override fun hashCode() = value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 112)).append(value)
        return BuilderCipher.appendDecodedSingle(byteArrayOf(-50), 231, builder)
    }

    companion object {
        // Decoding calls run once at class load; their results are not kept.
        init {
            StringCipher.decode(byteArrayOf(), 133)
            TextResources.decode(byteArrayOf(), 88)
            StringCipher.decode(byteArrayOf(), 111)
            StringCipher.decode(byteArrayOf(), 119)
            StringCipher.decode(byteArrayOf(), 110)
        }
    }
}
