package app.net.api.manager.format

import app.screen.adapt.record.model.RecordDetails

/** The file path a stored junk record points at (its decoded `path`), as the scanners read it. */
object TextFormat {
    /** Path of the record's folder, relative to the storage root. */
    fun getDisplayName(record: RecordDetails): String? = record.path

    /** Same path, for the document-tree scan (compared with document ids). */
    fun formatPath(record: RecordDetails): String? = record.path

    /** Same path, for grouping records by package. */
    fun displayName(record: RecordDetails): String? = record.path
}
