/*
 * Shows an ad full screen in its own activity, which is set up through static state. Callers use
 * startActivity, which stores a Params object and an optional result callback in the companion
 * before launching. The activity reads that state to set up the window and load the ad into its
 * container. onDestroy clears both values, so they must be set again before each launch.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.sdk.core.R
import ads.loader.AdResultHandler as AdActivityConsumer
import ads.loader.ParamsApplier as AdInfoConsumer
import ads.loader.AdLoader
import ad.container.view.ViewGroupContainer
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.ui.base.ApiViewModel
import app.ui.base.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import app.media.model2.ValueConsumer
import app.main.core.databinding.AdActivityBinding as ApiActivityAdBinding
import app.sdk.core.storage.AppRemovePopupScenes
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdActivity : BaseBindingActivity<ApiActivityAdBinding, ApiViewModel>() {

    /**
     * Equality and hash code depend only on adId, so Params("x") with retryable true equals
     * Params("x") with retryable false.
     */
    internal class Params(val adId: String) {
        var enabled: Boolean = true
        var retryable: Boolean = false
        var source: String? = null
        var subtitle: String? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (adId != other.adId)
                return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            val adIdString = StringBuilder()
            adIdString.append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 127))
            adIdString.append(adId)
            adIdString.append(")")
            val str = adIdString.toString()
            return str
        }
    }

    /**
     * Records whether onResume has already run once for this instance.
     */
    private var resumed: Boolean = false


    override fun getLayoutId(): Int = R.layout.api_activity_ad
    override fun createViewModel(): ApiViewModel = ViewModelProvider(this)[DefaultApiViewModel::class.java]
    override fun initListener() {
        // Hides the status and navigation bars and lets the layout extend under them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Display cutout mode exists only from API 28, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        actionBar?.hide()
        supportActionBar?.hide()
        // Missing Params counts as enabled, so the overlay stays visible; only an explicit enabled
        // = false hides it.
        val isHidePopups = adParams?.enabled ?: true
        if (!isHidePopups) {
            dataBinding.overlayView.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adParams = adParams
        val adId = adParams?.adId
        // With no Params, or with a null or empty adId, the case is logged and the screen closes.
        // The return keeps the loader from being called after finish.
        if (adParams == null || adId.isNullOrEmpty()) {
            val initializeStep = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 14)
            val appRemovePopups = StringBuilder()
            appRemovePopups.append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 36))
            appRemovePopups.append(adParams)
            appRemovePopups.append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 17))
            appRemovePopups.append(adId)
            AppRemovePopupScenes.info(
                initializeStep,
                o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 214, appRemovePopups)
            )
            finish()
            return
        }
        // The ad renders into the binding's adContainer. Both consumers receive the same Params,
        // and the second one also receives this activity.
        val loader = AdLoader.instance
        loader.loadAdInternal(
            adId,
            ViewGroupContainer(dataBinding.adContainer),
            this,
            AdInfoConsumer(adParams) as ValueConsumer<AdSlotConfig>,
            AdActivityConsumer(this, adParams) as ValueConsumer<AdResult<AdSlotConfig>>
        )
    }

    override fun initObserver() {

    }

    override fun onNewIntent(intent: Intent?) {
        // Reads the companion's Params again, which startActivity may have replaced, and starts
        // another load.
        super.onNewIntent(intent)
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // Any resume after the first one closes the screen
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both values are read before they are cleared below. If both are still set when the
        // screen is destroyed, the callback receives an ERROR result for the same adId, with the
        // reason chosen by retryable.
        val params = adParams
        val callback = resultCallback
        if (params != null && callback != null) {
            val reason = if (params.retryable) {
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 123)
            } else {
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 139)
            }
            val config = AdSlotConfig(params.adId)
            callback.accept(AdResult(config, AdStatus.ERROR, reason))
        }
        // After this, a later launch without a callback gets no result from onDestroy.
        adParams = null
        resultCallback = null
    }

    companion object {
        private var adParams: Params? = null
        @JvmField var resultCallback: ValueConsumer<AdResult<AdSlotConfig>>? = null

        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 46)
        }

        fun startActivity(
            context: Context,
            adParams: Params,
            callback: ValueConsumer<AdResult<AdSlotConfig>>?
        ) {
            // Overwrites any earlier Params, while a null callback leaves a previously stored
            // callback in place.
            AdActivity.adParams = adParams
            if (callback != null) {
                AdActivity.resultCallback = callback
            }
            val intent = Intent(context, AdActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
