/*
 * Declares the phrase data source. Snapshot operations take string bank and level ids and may
 * return no snapshot. Word-list lookups take an integer level and always return a list.
 */
package app.module.game.phrase.data.source

import app.prefs.model.SyncSnapshot

interface PhraseRepository {
    fun loadSnapshot(bankId: String, levelId: String): SyncSnapshot?
    fun saveSnapshot(bankId: String, levelId: String): SyncSnapshot?
    fun updateSnapshot(bankId: String, levelId: String): SyncSnapshot?
    fun deleteSnapshot(bankId: String, levelId: String): SyncSnapshot?
    fun latestSnapshot(): SyncSnapshot?
    fun loadWords(bankId: String, levelId: Int): List<String>
    fun loadWordsByLevel(bankId: String, levelId: Int): List<String>
    fun loadWordsBySubject(bankId: String, levelId: Int): List<String>
    fun loadWordsByRegion(bankId: String, levelId: Int): List<String>
}
