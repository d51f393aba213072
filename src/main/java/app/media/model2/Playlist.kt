/*
 * Mutable holder that pairs an untyped owner and a version number with an optional list of
 * NavigationEntry items; equality and hashing use all three.
 */
package app.media.model2

class Playlist(
    var owner: Any? = null,
    var version: Long = 0,
    var items: MutableList<NavigationEntry>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playlist) return false

        // List equality needs the same entries in the same order, and a null list is not equal to
        // an empty one.
        return owner == other.owner &&
                version == other.version &&
                items == other.items
    }
    override fun hashCode(): Int {
        var result = owner?.hashCode() ?: 0
        result = 31 * result + version.hashCode()
        // A null list adds 0 but an empty list hashes as 1, and adding or removing items changes
        // the hash, so a playlist used as a map key must not be edited.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 238)).append(owner)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 222)).append(version)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 189)).append(items)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 241, builder)
    }

}
