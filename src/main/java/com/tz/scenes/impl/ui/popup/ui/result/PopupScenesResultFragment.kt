/*
 * Shows the result screen of a popup scene, using the view model it shares with its activity.
 * initData logs an event tagged with the configured source, plays an asset animation, and fills
 * the hint and footer text from the session item. After a configured delay it reports success
 * through onResult. The view model's config and session must be ready before initData runs.
 */
package com.tz.scenes.impl.ui.popup.ui.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.common.ui.page.core.BaseBindingFragment
import app.util.text.codec.cipher.StringCipher
import app.media.model2.PairConsumer
import com.tz.scenes.databinding.SceneResultBinding
import app.delay.control.PopupScenesViewModel
import app.storage4.Tracker as EventTracker
import app.scenes.popup.uiScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.text.TextResources

/**
 * 彈窗場景結果頁
 */
class PopupScenesResultFragment : BaseBindingFragment() {
    /**
     * Called with this fragment and true when the delay ends, then set to null, so any pending
     * report fires it at most once.
     */
    var onResult: PairConsumer<Fragment, Boolean>? = null

    val viewModel: PopupScenesViewModel by lazy {
        // Taken from the activity's store, so it holds the config and session the host set.
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SceneResultBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        EventTracker.trackEvent(
            viewModel.config.source,
            mapOf(StringCipher.decrypt(byteArrayOf(), 23) to StringCipher.decrypt(byteArrayOf(), 211))
        )
        // Report the result back once the configured number of seconds has passed
        uiScope().launch {
            // For example, a sceneWeight of 3 waits 3000 ms. The Long literal keeps the product in
            // Long.
            delay(viewModel.config.sceneWeight * 1000L)
            onResult?.accept(this@PopupScenesResultFragment, true)
            onResult = null
        }
        (binding as SceneResultBinding).run {
            animationView.imageAssetsFolder = TextResources.decode(byteArrayOf(), 225)
            animationView.setAnimation(TextResources.decode(byteArrayOf(), 92))
            animationView.playAnimation()

            val item = viewModel.session.getItem()
            hintText.text = item.hint
            footerText.text = item.footer
        }
    }

    override fun initView() {}

    companion object
}
