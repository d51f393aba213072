package app.tools.clean.junk.files.util

import java.io.File

/** Deletes files and writes sizes for people (see [app.core.base.common.util.file.ByteSizeFormatter]). */
object ByteSizeFormatter {

    /** Deletes the file at [path]; whether it is gone. */
    @JvmStatic
    fun delete(path: String): Boolean = File(path).delete()

    @JvmStatic
    fun format(bytes: Long): String = app.core.base.common.util.file.ByteSizeFormatter.format(bytes)
}
