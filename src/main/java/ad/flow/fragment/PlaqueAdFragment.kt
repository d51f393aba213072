/*
 * Shows an ad inside a full-screen panel and closes the hosting page when the ad ends, fails or is
 * dismissed. onActivityCreated reads the ad id from the arguments, loads the skipAd flag,
 * broadcasts an event and sizes the panel. About one second later it asks AdLoader to render the
 * ad into the container. Status callbacks are forwarded to the optional listener. closeAd is the
 * single exit path and may also finish other tracked activities depending on skipAd.
 */
package ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.render.templates.LottieNativeAdRenderer
import ads.loader.AdLoader
import ad.container.view.ViewGroupContainer
import ad.settings.AdStatusObserver
import app.network.session.onDebouncedClick
import secure.text.codec.impl.ByteDecoder
import app.base.common.ui.page.component.BaseActivity
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.core.util.TabPagerHost
import app.core.base.common.router.holder.RouterHolder
import ad.lifecycle.ActivityLifecycleTracker
import app.bootstrap.EventDispatcher
import app.ad.webview.impl.ServiceRouter
import app.lock.main.databinding.PlaqueAdBinding
import app.lock.help.AnimEventBus as AdLog
import app.util.text.codec.cipher.StringCipher
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlin.experimental.xor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scenes.popup.uiScope
import lib.text.codec.impl.TextDecoder

/**
 * The caller must put the ad id under argumentKey in the arguments before the fragment is
 * attached, or the page closes at once.
 */
class PlaqueAdFragment : BaseBindingFragment<PlaqueAdBinding>() {
    
    /**
     * logTag prefixes every log line and argumentKey names the argument holding the ad id; both
     * are built once, when the class is first used.
     */
    companion object {
        @JvmField
        val logTag: String

        @JvmField
        val argumentKey: String

        // Each byte is XOR-chained with the previous one; the first byte uses a fixed key.
        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = tagBytes[i] xor tagBytes[i - 1]
            }
            tagBytes[0] = 136.toByte() xor tagBytes[0]
            logTag = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = keyBytes[i] xor keyBytes[i - 1]
            }
            keyBytes[0] = 138.toByte() xor keyBytes[0]
            argumentKey = String(keyBytes, Charsets.UTF_8)
        }
    }
    
    /**
     * Every callback is reached through a safe call, so a null listener silently drops ad events;
     * it must be set before the ad loads to receive them.
     */
    var listener: AdStatusObserver? = null
    /**
     * Supplies the parameters for the broadcast event; when null, an empty map is sent.
     */
    var flowPath: FlowPath? = null
    /**
     * Overwritten in onActivityCreated from the router value, then handed to finishActivities in
     * closeAd.
     */
    var skipAd = false
    
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PlaqueAdBinding {
        return PlaqueAdBinding.inflate(inflater, group, false)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val argument = arguments?.getString(argumentKey)
        // A missing ad id closes the page before any event is sent or any ad is requested.
        if (argument == null) {
            closeAd()
            return
        }
        
        // A missing or non-Boolean router value yields false.
        skipAd = RouterHolder.instance?.get(StringCipher.decrypt(byteArrayOf(), 182)) as? Boolean ?: false
        
        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = eventBytes[i] xor eventBytes[i - 1]
        }
        eventBytes[0] = 139.toByte() xor eventBytes[0]
        val event = String(eventBytes, Charsets.UTF_8)
        EventDispatcher.broadcastEvent(event, flowPath?.getParam() ?: mapOf())

        val layoutParams: ViewGroup.LayoutParams? = binding.adPanel.layoutParams
        // When the panel has no layout params, no resizing is done.
        if (layoutParams != null) {
            layoutParams.width = TabPagerHost.screenWidth()

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            binding.adPanel.layoutParams = layoutParams
            binding.adPanel.requestLayout()

        }
        

        // Loading starts about one second after creation, and it runs on the main dispatcher.
        uiScope().launch(Dispatchers.Main) {
            delay(1000)
            // 使用 AdLoader 展示广告
            AdLoader.instance.loadAdWithSize(
                adId = argument,
                host = ViewGroupContainer(binding.adContainer),
                params = viewLifecycleOwner,
                adViewFactory = LottieNativeAdRenderer(),
                callback = { adResult ->
                    val stateBytes = byteArrayOf()
                    ByteDecoder.decode(stateBytes, 79)
                    AdLog.getLogger().log("$logTag ${String(stateBytes, Charsets.UTF_8)}$adResult")
                    // Dispatch on the ordinal of the reported ad status
                    when (adResult.status.ordinal) {
                        // Dispatch depends on enum declaration order, so reordering the status
                        // enum changes these branches; ordinals without a branch, such as 0, are
                        // only logged.
                        3 -> {
                            val bytes = byteArrayOf()
                            ByteDecoder.decode(bytes, 37)
                            AdLog.getLogger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                            listener?.onLoaded()
                        }
                        4 -> {
                            val bytes = byteArrayOf()
                            ByteDecoder.decode(bytes, 100)
                            AdLog.getLogger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                            listener?.onShown()
                        }
                        // Both 6 and 7 notify the listener first and then call closeAd, so the
                        // listener sees onClosed or onFailed before the page goes away.
                        6 -> {
                            val bytes = byteArrayOf()
                            ByteDecoder.decode(bytes, 134)
                            AdLog.getLogger().log("$logTag ${String(bytes, Charsets.UTF_8)} ")
                            listener?.onClosed()
                            closeAd()
                        }
                        7 -> {
                            val bytes = byteArrayOf()
                            ByteDecoder.decode(bytes, 86)
                            AdLog.getLogger().log("$logTag${TextDecoder.decode(byteArrayOf(), 168)}${String(bytes, Charsets.UTF_8)} ")
                            listener?.onFailed()
                            closeAd()
                        }
                    }
                }
            )
        }

        // Cancel closes the page without calling any listener method.
        binding.cancel.onDebouncedClick(
            onClick = {
                closeAd()

            })
    }
    
    fun closeAd(){
        // A host that is not a BaseActivity gives null here, so the second check finishes it
        // directly instead.
        val activity = activity as? BaseActivity
        if (activity != null) {
            activity.closePage()
        }
        if (activity == null) {
            getActivity()?.finish()
        }
         val service = ServiceRouter.findService(StringCipher.decrypt(byteArrayOf(), 206)) as KL?
         val needRequest = service?.isEnabled ?: true
         if (needRequest)
             ActivityLifecycleTracker.instance.finishActivities(skipAd)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onViewCleared() {
    }
}
