/*
 * Checks that after AdInitializer.create and AppBootstrap.scheduleInit, with the main looper
 * drained, AdLoader's instance holds an AdProvider.
 */
package com.vellafen.apiimpl.ad

import android.os.Looper
import ads.loader.AdLoader
import app.ad.provider.AdProvider
import app.bootstrap.AppBootstrap
import app.main.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdInitializerTest {

    @Test
    fun theAdEngineIsHandedItsProviderOnceTheUserHasAgreed() {
        AdInitializer().create(RuntimeEnvironment.getApplication())
        // This is called after create, the order the test relies on; the idle that follows runs
        // whatever it posts to the main looper.
        AppBootstrap.scheduleInit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdLoader.instance.value is AdProvider)
    }
}
