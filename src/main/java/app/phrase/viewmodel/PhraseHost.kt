package app.phrase.viewmodel

import androidx.fragment.app.Fragment

/** What the phrase game's ad callbacks act on: the fragment that shows the game. */
class PhraseHost(@JvmField val fragment: Fragment)
