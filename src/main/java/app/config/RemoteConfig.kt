package app.config

import app.download.store.KvStore
import app.viewmodel.ScaleViewModel

/**
 * The app's text scale setting as the text size dialog reads and sets it: the seek bar's steps 0..2 are
 * ScaleViewModel's levels 1..3, which the scaled texts follow.
 */
class RemoteConfig private constructor() {

    /** The scale level the texts follow; an update is kept for the next start. */
    val scaleState = ScaleState()

    /** The seek bar step of the current level (level 1..3 -> step 0..2). */
    fun currentLevel(): Int = ((ScaleViewModel.instance.scaleState.value ?: 2) - 1).coerceIn(0, 2)

    /** The level of a seek bar step (step 0..2 -> level 1..3). */
    fun scaleForLevel(progress: Int): Int = progress.coerceIn(0, 2) + 1

    class ScaleState {
        /** Makes [level] the current scale level and saves it under the key ScaleViewModel reads it from. */
        fun update(level: Int) {
            ScaleViewModel.instance.scaleState.setValue(level)
            KvStore.storeHolder.value.kv.encode(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 133),
                level
            )
        }
    }

    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared
    }
}
