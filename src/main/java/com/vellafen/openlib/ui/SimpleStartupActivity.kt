package com.vellafen.openlib.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import android.inctsyqg.ojctsapple.R
import app.bootstrap.AppBootstrap
import app.main.MainActivity
import app.media.model2.ValueConsumer
import app.splash.ads.ActivityStartupTask
import app.splash.ads.CountCheckRunnable
import app.splash.ads.ErrorCodeResumer
import app.splash.ads.SplashAdFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.qq.e.base.IStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

/**
 * The start screen (the launcher). Once the user has agreed, its launch step runs the ad session
 * (the ad engine's state and the app config) and its resume step shows the splash ad until it
 * reports its code (shown and closed, clicked, error or timeout); then it hands on to the main
 * screen. Before the agreement it hands on at once: the main screen asks for the consent.
 */
class SimpleStartupActivity : FragmentActivity(), IStart, BtnInterfaceObserver.ResultListener {

    /** The steps of the start. */
    enum class Stage {
        LAUNCH, RESUME;

        fun label(): String = name.lowercase()
    }

    /** The launch step: the ad session, run for [activity]. */
    class LaunchStep(val activity: FragmentActivity, val stage: Stage)

    /** The resume step: the splash ad. */
    class ResumeStep(val stage: Stage)

    private var splashResult: ValueConsumer<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.startup_activity)
        if (!AppBootstrap.isAgreed()) {
            openMain()
            return
        }
        lifecycleScope.launch {
            val pending = AtomicInteger(1)
            suspendCoroutine<Boolean> { step ->
                ActivityStartupTask(LaunchStep(this@SimpleStartupActivity, Stage.LAUNCH), pending, CountCheckRunnable(pending, step))
                    .launchAd()
            }
            suspendCoroutine<Boolean> { step ->
                splashResult = ErrorCodeResumer(ResumeStep(Stage.RESUME), step)
                supportFragmentManager.beginTransaction().add(R.id.startup_container, SplashAdFragment()).commit()
            }
            openMain()
        }
    }

    override fun onPageResult(code: Int) {
        val result = splashResult ?: return
        splashResult = null
        result.accept(code)
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
