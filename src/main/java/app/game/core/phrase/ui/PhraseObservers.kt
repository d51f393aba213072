package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import animation.callback.result.UpgradeManager
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import app.phrase.model.util.PageState
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** A new question: the phrase grid shows its cells and the choices list its words, picked through the page's click listener. */
class PhrasesObserver(private val fragment: PhraseFragment) : Observer<PageState> {
    override fun onChanged(value: PageState) {
        val binding = fragment.binding
        fragment.phraseAdapter = PhraseAdapter(value.entries).also { binding.phraseList.adapter = it }
        fragment.loadState = PhraseAnswerAdapter(value.tokens).also {
            it.onItemClickListener = fragment.ItemClickListener()
            binding.answerList.adapter = it
        }
    }
}

/** A reward was paid (1 after an answer, 2 after the claim button): the header shows the new balance. */
class StatusObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.binding.toolbar.setWalletBalance(UpgradeManager.INSTANCE.getCurrentValue())
    }
}

/** The next question is on its way (the count of answered pages grew): the pointer left over the last one goes. */
class ReadyObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.removePhraseView()
    }
}
