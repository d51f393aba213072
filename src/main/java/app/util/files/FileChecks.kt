package app.util.files

import java.io.File

/**
 * Whether a file stands at this path. The media query keeps only the rows whose file is really
 * there (rows of files deleted behind the media store's back are skipped).
 */
fun String.createFile(): Boolean = File(this).isFile
