package app.phrase.model.impl

import androidx.room.Room
import app.core.di.AppComponentHolder
import app.module.game.phrase.data.source.PhraseRepository
import app.prefs.model.SyncSnapshot
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/**
 * The phrase word bank as the game reads it. Each phrase row holds its four words in four columns;
 * the DAO has one query per column: [loadSnapshot]/[saveSnapshot]/[updateSnapshot]/[deleteSnapshot]
 * (another phrase with a given word in that column) and [loadWords]/[loadWordsByLevel]/
 * [loadWordsBySubject]/[loadWordsByRegion] (other words of that column, for the wrong choices).
 */
class PhraseRepositoryImpl(
    private val dao: PhraseRepository = database().getPhraseDao()
) : PhraseRepository by dao {

    /** A phrase picked from the bank, or null when it is empty. */
    fun snapshot(): SyncSnapshot? = latestSnapshot()

    /**
     * Another phrase (not the one keyed [excludeId]) that has [word] in [column]; null when none.
     * [weight] is passed on by the callers; the queries take none.
     */
    fun withSelection(column: Int, word: String, excludeId: String, weight: Float): SyncSnapshot? =
        when (column) {
            0 -> loadSnapshot(word, excludeId)
            1 -> saveSnapshot(word, excludeId)
            2 -> updateSnapshot(word, excludeId)
            else -> deleteSnapshot(word, excludeId)
        }

    /** Up to [count] words of [column] other than [word], the wrong choices; [weight] as above. */
    fun listTokens(column: Int, word: String, count: Int, weight: Float): List<String>? =
        when (column) {
            0 -> loadWords(word, count)
            1 -> loadWordsByLevel(word, count)
            2 -> loadWordsBySubject(word, count)
            else -> loadWordsByRegion(word, count)
        }

    /** Whether an answer can be judged: a word was picked and the page has a word to match. */
    fun checkAnswerAsync(answer: String?, expected: String?): Boolean =
        !answer.isNullOrEmpty() && !expected.isNullOrEmpty()

    companion object {
        private const val DATABASE_NAME = "phrase.db"

        @Volatile private var instance: PhraseDatabase? = null

        fun database(): PhraseDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context, PhraseDatabase::class.java, DATABASE_NAME
            ).build().also { instance = it }
        }
    }
}
