/*
 * Holds an immutable width and height pair that compares and hashes by value.
 */
package app.download.model

class Dimension(
    val width: Int,
    val height: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dimension) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // For width 2 and height 3 the hash is 31 * 2 + 3 = 65; swapping to width 3 and height 2
        // gives 95, so the order of the two values matters.
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
            byteArrayOf(113), 88,
            StringBuilder()
                .apply {
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 11))
                    append(width)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 41))
                    append(height)
                }
        )

}
