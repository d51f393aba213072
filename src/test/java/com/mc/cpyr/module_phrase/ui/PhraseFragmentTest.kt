package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.game.core.phrase.ui.PhrasesObserver
import app.game.phrase.adapter.PhraseAnswerAdapter
import app.dialog.ui.LotteryRedPacketSuccessFragment
import app.dialog.ui.WrongTipsDialog
import app.di.factory.PhraseDataLoader
import app.di.factory.SharedServices
import app.main.MainApplication
import app.module.game.phrase.data.source.PhraseRepository
import app.phrase.model.impl.PhraseRepositoryImpl
import app.phrase.model.util.FieldValue
import app.phrase.model.util.PageState
import app.phrase.model.util.Token
import app.prefs.model.SyncSnapshot
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PhraseFragmentTest {

    /** Opens the page by its route, in an activity's content as PhraseMainActivity hosts it, and hands it a question. */
    private fun openWithQuestion(): Pair<FragmentActivity, PhraseFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        // Once resumed, the page shows the play record in colours that are hidden strings (Color.parseColor
        // of an empty string): it is brought up to STARTED, short of that.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        fragment as PhraseFragment
        // The word bank's queries are hidden strings too; the question is the page PhraseDataLoader builds
        // (the blank at column 1 = pageIndex, row 2 = pageSize holds the right word), bound as the page binds it.
        val row = SyncSnapshot(1L, "春", "夏", "秋", "冬", null, null)
        val entries = List(16) { FieldValue(if (it / 4 == 2 || it % 4 == 1) "字" else "") }
        entries[2 * 4 + 1].apply { label = "秋"; enabled = true }
        val tokens = listOf(Token(text = "花"), Token(text = "秋"), Token(text = "月"), Token(text = "雪"))
        fragment.viewModel.phrases.value = PageState(1, 2, row, row, "秋", entries, tokens)
        PhrasesObserver(fragment).onChanged(fragment.viewModel.phrases.value!!)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** A pick in the choices list, handed to the page's click listener as the list's adapter hands it. */
    private fun pick(fragment: PhraseFragment, index: Int) {
        val answers = fragment.binding.answerList.adapter as PhraseAnswerAdapter
        answers.onItemClickListener!!.onItemClick(fragment.binding.answerList, index, answers.answers!![index])
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRightWordFillsTheBlankAndOpensTheRewardDialog() {
        val (activity, fragment) = openWithQuestion()
        assertEquals(4, fragment.binding.answerList.adapter!!.itemCount)
        assertEquals(16, fragment.binding.phraseList.adapter!!.itemCount)

        pick(fragment, 1)

        assertEquals("秋", fragment.viewModel.positionEvent.value!!.hint)
        assertTrue(fragment.viewModel.positionEvent.value!!.enabled)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LotteryRedPacketSuccessFragment })
    }

    @Test
    fun aWrongWordOpensTheTryAgainTip() {
        val (activity, fragment) = openWithQuestion()

        pick(fragment, 0)

        assertTrue(activity.supportFragmentManager.fragments.any { it is WrongTipsDialog })
        assertTrue(activity.supportFragmentManager.fragments.none { it is LotteryRedPacketSuccessFragment })
    }

    @Test
    fun anEmptyWordBankGivesNoPageInsteadOfAskingAgainAndAgain() {
        var asked = 0
        val emptyBank = object : PhraseRepository {
            override fun latestSnapshot(): SyncSnapshot? { check(++asked < 100) { "asked $asked times" }; return null }
            override fun loadSnapshot(bankId: String, levelId: String): SyncSnapshot? = null
            override fun saveSnapshot(bankId: String, levelId: String): SyncSnapshot? = null
            override fun updateSnapshot(bankId: String, levelId: String): SyncSnapshot? = null
            override fun deleteSnapshot(bankId: String, levelId: String): SyncSnapshot? = null
            override fun loadWords(bankId: String, levelId: Int): List<String> = emptyList()
            override fun loadWordsByLevel(bankId: String, levelId: Int): List<String> = emptyList()
            override fun loadWordsBySubject(bankId: String, levelId: Int): List<String> = emptyList()
            override fun loadWordsByRegion(bankId: String, levelId: Int): List<String> = emptyList()
        }
        // The bank's own queries are hidden strings: the services are handed a bank with no phrases.
        val services = SharedServices()
        SharedServices::class.java.getDeclaredField("configLazy").apply { isAccessible = true }
            .set(services, lazyOf(PhraseRepositoryImpl(emptyBank)))

        assertNull(PhraseDataLoader(services).getPhraseData())
    }
}
