/*
 * Plays one scratch-card round of MirorioFragment, opened by its ARouter route, through to its
 * award. The test waits until the view model has a currentItem and pageSize is 50. It then weights
 * the award list heavily toward GOLD and plays a minimal Lottie composition through
 * ScratchSetupLambda as the card animation. After two seconds of looper time, pageSize must be 49,
 * awardCount must be 1, and a LotteryRedPacketSuccessFragment must be among the activity's
 * fragments.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ui.LotteryRedPacketSuccessFragment
import app.main.MainApplication
import app.shared.runtime.bootstrap.ClassMapper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.lottie.LottieCompositionFactory
import mirorio.award.ui.AnimationOwner
import mirorio.award.ui.ScratchSetupLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MirorioFragmentTest {

    @Test
    fun aScratchedCardUsesOneTurnAndShowsItsAward() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // navigation() returns a general type, so the route's result is cast to Fragment before it
        // is added.
        val fragment = ARouter.getInstance().build("/mirorio/pages/home").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment as MirorioFragment
        val viewModel = fragment.getMirorioViewModel()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the view model has picked its first item or 10 s pass.
        while (viewModel.currentItem == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(50, viewModel.pageSize)

        // The red-packet dialog places its highlight by a hidden string and stops there: the draw is weighted onto gold.
        @Suppress("UNCHECKED_CAST")
        (viewModel.repository.awardItems.value as ClassMapper<GameAwardType>)
            .add(ClassMapper.Entry(GameAwardType.GOLD), Int.MAX_VALUE - 100)
        // The card animation's address is a hidden string: the page gets the animation as its request hands it on.
        val card = LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.7","fr":30,"ip":0,"op":15,"w":100,"h":100,"layers":[]}""", null
        ).value!!
        // An anonymous AnimationOwner over the fragment is the owner for which the lambda runs
        // with the parsed card.
        ScratchSetupLambda(object : AnimationOwner(fragment) {}).invoke(card)
        // idleFor moves the looper clock ahead by 2 s, so posts delayed up to that long, including
        // any queued when the animation ends, run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(49, viewModel.pageSize)
        assertEquals(1, viewModel.awardCount)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LotteryRedPacketSuccessFragment })
    }
}
