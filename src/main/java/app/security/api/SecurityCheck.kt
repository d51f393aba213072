package app.security.api

import app.download.model.StringPair
import guard.core.collect.ItemList

interface SecurityCheck {
    suspend fun verify(key: String, items: ItemList<StringPair>): Boolean
}
