/*
 * Holds one media entry's display and file metadata as an immutable value, with equality and
 * hashing over all ten constructor properties. queryId resolves a numeric id from key through
 * Media.getIdFromKey using the app-wide context from AppContextHolder. getFileSize reads the
 * current length on disk from filePath rather than trusting the stored size. The init block parses
 * a UUID each time an item is constructed.
 */
package app.media2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.main.data.context.AppContextHolder
import java.io.File
import java.util.UUID

class MediaItem(
    val key: String,
    val title: String,
    val icon: Drawable,
    val mimeType: String,
    val size: Long,
    val dateAdded: Long,
    val duration: Long,
    val filePath: String,
    val selected: Boolean,
    val tag: String?
) {
    /**
     * The result is nullable because Media.getIdFromKey returns Long?, and each call repeats the
     * lookup rather than caching it.
     */
    fun queryId(): Long? {
        return Media.getIdFromKey(AppContextHolder.getContext(), key)
    }

    fun getFileSize(): Long {
        // An empty filePath yields 0 without touching the disk, and a path that does not exist
        // also gives 0 because File.length returns 0 in that case.
        return if (TextUtils.isEmpty(filePath)) 0 else File(filePath).length()
    }

    override fun toString(): String {
        return (title + "\n" + icon + '\n'
                + mimeType + '\n'
                + size + '\n'
                + dateAdded + '\n'
                + duration + '\n'
                + filePath + selected + '\n'
                + tag)
    }

    /**
     * Compares the same ten fields that hashCode mixes, so equal items always hash alike in sets
     * and maps; icon is compared through Drawable.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaItem) {
            return false
        }
        return (key == other.key
                && title == other.title
                && icon == other.icon
                && mimeType == other.mimeType
                && size == other.size
                && dateAdded == other.dateAdded
                && duration == other.duration
                && filePath == other.filePath
                && selected == other.selected
                && tag == other.tag)
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + dateAdded.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        // Kotlin's hashCode on a nullable value returns 0 for null, so a null tag hashes without
        // throwing.
        result = 31 * result + tag.hashCode()
        return result
    }

    init {
        // Throws IllegalArgumentException if the string is not a valid UUID; the result is discarded
        UUID.fromString(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 117))
    }
}
