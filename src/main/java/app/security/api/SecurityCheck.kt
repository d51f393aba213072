/*
 * Suspending check of a key against StringPair items; ItemList is an import alias for
 * ValueConsumer.
 */
package app.security.api

import app.download.model.StringPair
import app.media.model2.ValueConsumer as ItemList

interface SecurityCheck {
    suspend fun verify(key: String, items: ItemList<StringPair>): Boolean
}
