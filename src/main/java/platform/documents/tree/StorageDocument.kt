package platform.documents.tree

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/** A file or folder of a document tree the user granted (Storage Access Framework), read through DocumentsContract. */
abstract class StorageDocument {

    abstract fun getUri(): Uri

    abstract fun getName(): String?

    abstract fun isDirectory(): Boolean

    abstract fun isFile(): Boolean

    /** Size in bytes (0 when unknown). */
    abstract fun length(): Long

    /** Time of the last change, in milliseconds (0 when unknown). */
    abstract fun lastModified(): Long

    /** The documents directly inside this folder (empty for a file or when they can't be read). */
    abstract fun listFiles(): Array<StorageDocument>

    companion object {
        /** The document that [uri] names: a tree uri names the tree's root, a document uri under a tree names that document. */
        @JvmStatic
        fun fromTree(context: Context, uri: Uri): StorageDocument {
            val documentId = if (DocumentsContract.isDocumentUri(context, uri)) {
                DocumentsContract.getDocumentId(uri)
            } else {
                DocumentsContract.getTreeDocumentId(uri)
            }
            return TreeStorageDocument(context, DocumentsContract.buildDocumentUriUsingTree(uri, documentId))
        }

        /** Same as [fromTree]. */
        @JvmStatic
        fun fromTreeUri(context: Context, uri: Uri): StorageDocument = fromTree(context, uri)
    }
}
