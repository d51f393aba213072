package app.phrase.model.api

import app.phrase.model.util.Revision
import app.phrase.model.util.UsageRecord

/** Keeps the phrase game's play record ([header]: tries and answers) and its progress ([body]: pages played and won) between runs. */
interface PhraseHolder {

    /** Reads the stored record and progress into memory. */
    fun load()

    fun header(): UsageRecord

    fun body(): Revision

    fun saveHeader(header: UsageRecord)

    fun saveBody(body: Revision)
}
