/*
 * Maps a Java field to the JSON name Gson should use. Each ConfigKey annotation on the field is
 * read, and its value is matched against fixed decoded strings in successive groups, with a
 * ConfigLoader lookup between the first and second group. The first step that yields a non-null
 * name decides the result. Fields with no ConfigKey, or whose values nothing resolves, keep their
 * declared name. The strategy holds no fields, so its result depends only on the field passed in.
 */
package app.config.remote

import app.config.model.ConfigLoader
import com.google.gson.FieldNamingStrategy
import common.collections.ArrayViews
import java.lang.reflect.Field
import strings.cipher.XorDecoder
import app.strings.ByteStringDecoder

/**
 * When this strategy is installed, Gson calls translateName once for each field it serialises or
 * deserialises.
 */
class SerializedNameFieldNamingStrategy : FieldNamingStrategy {

    /**
     * Returns the name from the first ConfigKey annotation that resolves, or otherwise the field's
     * own name.
     */
    override fun translateName(field: Field): String {
        // Only annotations declared directly on the field are checked, and ArrayViews.asIterable
        // lets that array be walked with a for loop.
        for (annotation in ArrayViews.asIterable(field.declaredAnnotations)) {
            // Annotations of any other type are skipped.
            if (annotation is ConfigKey) {
                val v = annotation.value
                // Lookups are tried in order; the first non-null name wins
                val resolved = when (v.hashCode()) {
                    // The hash code only picks a candidate branch, and the equality check confirms
                    // the match, since different strings can share a hash. A value whose hash
                    // matches but whose text differs yields null and falls through to the next
                    // lookup.
                    97 -> if (v == XorDecoder.decode(byteArrayOf(), 201)) {
                        val bytes = byteArrayOf()
                        // Walking from the end down to index 1 XORs each byte with its neighbour
                        // before that neighbour is itself changed. Running upward would use bytes
                        // that had already been altered.
                        for (index in 12 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        // Index 0 has no predecessor, so it is XORed with a fixed constant
                        // instead.
                        bytes[0] = (bytes[0].toInt() xor 92).toByte()
                        // The recovered bytes are read as UTF-8 to form the JSON name.
                        String(bytes, Charsets.UTF_8)
                    } else null
                    98 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 62)) {
                        val bytes = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 21).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    99 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 154)) {
                        val bytes = byteArrayOf()
                        for (index in 9 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 146).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    100 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 177)) {
                        val bytes = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 223).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    else -> null
                } ?: run {
                    // This lookup runs only when the first group gives null. A non-null result
                    // ends the elvis chain, so the later groups are not evaluated.
                    ConfigLoader.deobfuscateConfigKey(v)
                } ?: run {
                    // The second fixed group is reached only when both earlier steps return null.
                    // It follows the same hash-then-equals pattern, with its own hash values and
                    // XOR constants.
                    when (v.hashCode()) {
                        3459 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 145)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 226).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3490 -> if (v == XorDecoder.decode(byteArrayOf(), 226)) {
                            val bytes = byteArrayOf()
                            for (index in 13 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 185).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3521 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 251)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 82).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                } ?: run {
                    // The third group is tried after the second returns null and works the same
                    // way.
                    when (v.hashCode()) {
                        3552 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 165)) {
                            val bytes = byteArrayOf()
                            for (index in 10 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 100).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3583 -> if (v == XorDecoder.decode(byteArrayOf(), 175)) {
                            val bytes = byteArrayOf()
                            for (index in 6 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 230).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                } ?: run {
                    // This is the last group. If it also returns null, resolved is null and the
                    // loop moves on to the next annotation.
                    when (v.hashCode()) {
                        3614 -> if (v == ByteStringDecoder.decodeText(byteArrayOf(), 149)) {
                            val bytes = byteArrayOf()
                            for (index in 7 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 49).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3645 -> if (v == XorDecoder.decode(byteArrayOf(), 83)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 40).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }

                // The first annotation that resolves wins and returns at once.
                if (resolved != null) return resolved
            }
        }

        // This is the fallback when no ConfigKey resolved, and Gson then uses the declared field
        // name unchanged.
        return field.name
    }
}
