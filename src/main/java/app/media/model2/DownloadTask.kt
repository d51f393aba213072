/*
 * Mutable record of one download: name, priority, state, source url, local path or destination
 * Uri, byte counts, mime type, checksum, link metadata and an error code. Equality and hashing
 * cover every field, while toString prints only name, priority, state, path, url, downloadedBytes
 * and mimeType.
 */
package app.media.model2

import android.net.Uri
import app.model.parcel.LinkEntry

class DownloadTask(
    var name: String = "",
    var priority: Int = 0,
    var state: Int = 0,

    var path: String = "",
    var url: String = "",
    var totalBytes: Long = 0,
    var downloadedBytes: Long = 0,
    var mimeType: String = "",
    var metadata: LinkEntry? = null,
    var errorCode: Int = -1,
    var destination: Uri? = null,

    var checksum: String = "",
) {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false; metadata
     * uses LinkEntry's own equals, and a null metadata or destination matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadTask) return false

        if (name != other.name) return false
        if (priority != other.priority) return false
        if (state != other.state) return false
        if (path != other.path) return false
        if (url != other.url) return false
        if (totalBytes != other.totalBytes) return false
        if (downloadedBytes != other.downloadedBytes) return false
        if (mimeType != other.mimeType) return false
        if (metadata != other.metadata) return false
        if (errorCode != other.errorCode) return false
        if (destination != other.destination) return false
        if (checksum != other.checksum) return false

        return true
    }
    /**
     * Mixes the same twelve fields as equals, multiplying by 31 at each step so field order
     * matters; every field is a var, so changing one after the task is stored in a hash-based set
     * or used as a map key breaks lookups.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + priority
        result = 31 * result + state
        result = 31 * result + path.hashCode()
        result = 31 * result + url.hashCode()
        // A Long hash XORs its high and low 32-bit halves, so 4294967297L hashes to 0.
        result = 31 * result + totalBytes.hashCode()
        result = 31 * result + downloadedBytes.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + errorCode
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + checksum.hashCode()
        return result
    }
    /**
     * Two tasks that differ only in totalBytes, metadata, errorCode, destination or checksum
     * produce the same text.
     */
    override fun toString(): String {
        return oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 20) +
                name + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 196) + priority +
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 16) + state +
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 214) + path +
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 126) + url +
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 137) + downloadedBytes +
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 148) + mimeType
    }
}
