/*
 * Each property read runs its own one-column query on the document uri and closes the cursor in
 * finally. A missing row, a SQL NULL or any exception turns into null for text and 0 for numbers.
 * listFiles asks the provider for the children's document ids and builds each child's uri against
 * the same tree, so children stay reachable under the same grant. Nothing is cached, so every call
 * reads the provider again.
 */
package platform.documents.tree

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

/** A document of a granted tree; [documentUri] is its document uri (built with the tree). */
class TreeStorageDocument(private val context: Context, val documentUri: Uri) : StorageDocument() {

    override fun getUri(): Uri = documentUri

    override fun getName(): String? = queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)

    override fun isDirectory(): Boolean =
        DocumentsContract.Document.MIME_TYPE_DIR == queryString(DocumentsContract.Document.COLUMN_MIME_TYPE)

    /**
     * A null or empty mime type makes both isFile and isDirectory false, so a document of unknown
     * type is neither.
     */
    override fun isFile(): Boolean {
        val type = queryString(DocumentsContract.Document.COLUMN_MIME_TYPE)
        return !type.isNullOrEmpty() && type != DocumentsContract.Document.MIME_TYPE_DIR
    }

    override fun length(): Long = queryLong(DocumentsContract.Document.COLUMN_SIZE)

    override fun lastModified(): Long = queryLong(DocumentsContract.Document.COLUMN_LAST_MODIFIED)

    override fun listFiles(): Array<StorageDocument> {
        // The children uri is built from this document's own id, so listing works at any depth of
        // the tree, not only at its root.
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            documentUri, DocumentsContract.getDocumentId(documentUri)
        )
        val result = ArrayList<StorageDocument>()
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                childrenUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null
            )
            while (cursor != null && cursor.moveToNext()) {
                // A row with a null id is skipped and the loop goes on to the next row.
                val childId = cursor.getString(0) ?: continue
                result.add(TreeStorageDocument(context, DocumentsContract.buildDocumentUriUsingTree(documentUri, childId)))
            }
        } catch (e: Exception) {
            // unreadable folder: no children
        } finally {
            cursor?.close()
        }
        return result.toTypedArray()
    }

    private fun queryString(column: String): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(documentUri, arrayOf(column), null, null, null)
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }

    private fun queryLong(column: String): Long {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(documentUri, arrayOf(column), null, null, null)
            // A missing size or time reads as 0, the same as an unreadable one, so callers cannot
            // tell the two apart.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
        } catch (e: Exception) {
            0L
        } finally {
            cursor?.close()
        }
    }
}
