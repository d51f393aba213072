package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ui.LotteryRedPacketSuccessFragment
import app.dialog.ui.WrongTipsDialog
import app.main.MainApplication
import app.phrase.model.util.FieldValue
import app.phrase.model.util.PageState
import app.phrase.model.util.Token
import app.prefs.model.SyncSnapshot
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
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
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fragment as PhraseFragment
        // The word bank's queries are hidden strings; the question is the page PhraseDataLoader builds:
        // the blank at column 1 (pageIndex), row 2 (pageSize) holds the right word.
        val row = SyncSnapshot(1L, "春", "夏", "秋", "冬", null, null)
        val entries = List(16) { FieldValue(if (it / 4 == 2 || it % 4 == 1) "字" else "") }
        entries[2 * 4 + 1].apply { label = "秋"; enabled = true }
        val tokens = listOf(Token(text = "花"), Token(text = "秋"), Token(text = "月"), Token(text = "雪"))
        fragment.viewModel.phrases.value = PageState(1, 2, row, row, "秋", entries, tokens)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun pick(fragment: PhraseFragment, index: Int) {
        fragment.binding.answerList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRightWordFillsTheBlankAndOpensTheRewardDialog() {
        val (activity, fragment) = openWithQuestion()
        assertEquals(4, fragment.binding.answerList.adapter!!.itemCount)
        assertEquals(16, fragment.binding.phraseList.adapter!!.itemCount)

        pick(fragment, 1)

        assertEquals("秋", fragment.viewModel.positionEvent.value!!.hint)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LotteryRedPacketSuccessFragment })
    }

    @Test
    fun aWrongWordOpensTheTryAgainTip() {
        val (activity, fragment) = openWithQuestion()

        pick(fragment, 0)

        assertTrue(activity.supportFragmentManager.fragments.any { it is WrongTipsDialog })
        assertTrue(activity.supportFragmentManager.fragments.none { it is LotteryRedPacketSuccessFragment })
    }
}
