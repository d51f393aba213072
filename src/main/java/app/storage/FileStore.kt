package app.storage

import java.io.File

/** Plain file operations on paths. */
object FileStore {

    /** Deletes the file at [path]; false when there is none or it could not be deleted. */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }
}
