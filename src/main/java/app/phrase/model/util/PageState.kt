/*
 * A read-only snapshot of one page that holds its index and size, two SyncSnapshot values, a
 * title, the FieldValue entries and the tokens.
 */
package app.phrase.model.util

import app.prefs.model.SyncSnapshot

data class PageState(val pageIndex: Int, val pageSize: Int,
    val cursor: SyncSnapshot, val anchor: SyncSnapshot,
    val title: String,
    val entries: List<FieldValue>, val tokens: List<Token>,

)
