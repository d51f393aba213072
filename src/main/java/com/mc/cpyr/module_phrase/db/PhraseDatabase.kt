package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.module.game.phrase.data.source.PhraseRepository

/** The phrase game's word bank (Room; [PhraseDatabase_Impl] is its generated form). */
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun getPhraseDao(): PhraseRepository
}
