/*
 * Holds one media entry whose id, title and size are fixed at construction, while artist, album
 * and Uri can be edited later. Equality and hashing span all six fields, and toString collects the
 * labelled fields in a StringBuilder before handing it to a helper.
 */
package app.media.model2

import android.net.Uri

class MediaItem(
    val id: Long = 0,
    val title: String = "",
    val size: Long = 0,
    var artist: String = "",
    var album: String = "",
    var uri: Uri? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false


        // Stops at the first differing field; a null uri equals only another null uri.
        return id == other.id &&
                title == other.title &&
                size == other.size &&
                artist == other.artist &&
                album == other.album &&
                uri == other.uri

    }
    /**
     * Only artist, album and uri can change after construction, and changing any of them alters
     * the hash of an item already held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 15)).append(id)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 137)).append(title)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 32)).append(size)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 180)).append(artist)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 227)).append(album)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 237)).append(uri)
        // Returns the helper's result for the builder, not builder.toString().
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(113), 88, builder)
    }
}
