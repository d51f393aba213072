package app.delay.control

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.loader.FilterQuery
import ads.loader.AdLoader
import app.util.text.codec.cipher.StringCipher
import app.common.text.builder.support.TextBuilders
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.lock.help.AnimEventBus
import app.media.model2.ApiResponse
import app.popup.flow.PopupParams
import app.screen.lock.notify.AliasResolver
import app.storage4.Tracker as EventTracker
import app.logging.FileLogger.AppEnvironment
import app.ui.mvvm.BaseViewModel
import shared.state.StateValue as LiveValue
import common.text.TextResources
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class PopupScenesViewModel : BaseViewModel() {

    lateinit var params: PopupParams
    lateinit var session: BasePopupScene
    var phase = 0
    val pendingItems = LiveValue<List<Any>>()
    val progress = LiveValue<Int>()
    val adLoadResult = LiveValue<ApiResponse<Boolean>>()
    val canFinish = AtomicBoolean(true)

    val config get() = params
    val sceneInfo get() = session
    val statusText: String
        get() = when (phase) {
            1 -> StringCipher.decode(byteArrayOf(), 219)
            2 -> StringCipher.decode(byteArrayOf(), 113)
            3 -> TextResources.decodeText(byteArrayOf(), 155)
            4 -> StringCipher.decode(byteArrayOf(), 63)
            5 -> TextResources.decodeText(byteArrayOf(), 221)
            else -> ""
        }

    val hasPlacementId: Boolean
        get() = !params.stepAd1.isNullOrEmpty()

    val hasSceneId: Boolean
        get() = !params.stepAd2.isNullOrEmpty()

    val extraParams: Map<String, String>
        get() = params.buildParams()

    fun reportScene() {
        val requestId = statusText
        if (requestId.isNotEmpty()) {
            EventTracker.trackEvent(
                params.source,
                mapOf(
                    requestId to TextResources.decodeText(byteArrayOf(), 123)
                )
            )
        }
        phase = 0
    }

    fun startScene(activity: FragmentActivity, adKey: String): Boolean {
        val isPreloaded = AdLoader.instance.hasAvailable(adKey)
        // Fails fast when the popup params were never set
        params
        if (isPreloaded) {
            StringCipher.decode(byteArrayOf(), 244)
        } else {
            TextResources.decodeText(byteArrayOf(), 5)
        }
        val currentAdInfo = FilterQuery.instance.findEntry(adKey)
        val adFormat = currentAdInfo?.type ?: run {
            StringCipher.decode(byteArrayOf(), 237)
        }
        val isForeground = activity.lifecycle.currentState == Lifecycle.State.RESUMED
        if (isForeground) {
            StringCipher.decode(byteArrayOf(), 178)
        } else {
            StringCipher.decode(byteArrayOf(), 165)
        }
        return isPreloaded
    }

    fun dismiss(activity: FragmentActivity) {
        canFinish.compareAndSet(true, false)
        activity.finish()
    }

    suspend fun waitAdLoadEnd(delayingMethod: Long): Boolean {
        // Decodes the obfuscated log label in place
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (161 xor bytes[0].toInt()).toByte()
        AnimEventBus.getLogger().log("$TAG ${String(bytes, Charsets.UTF_8)}$delayingMethod")
        return withTimeoutOrNull(delayingMethod) {
            while (true) {
                val timeout = adLoadResult.value
                if (timeout != null) break
                delay(100L)
            }
            true
        } ?: false
    }

    fun tryShowAd(activity: FragmentActivity) {
        if (!this::params.isInitialized || !this::session.isInitialized) return
        val autoShow = params.autoShow
        val hasPlacementId = hasSceneId
        val adLoaded = adLoadResult.value?.data
        val step2Status = canFinish.get()
        AnimEventBus.getLogger().log(
            TextResources.decodeText(
                byteArrayOf(),
                37
            ) + autoShow + TextResources.decodeText(
                byteArrayOf(),
                197
            ) + hasPlacementId + TextResources.decodeText(
                byteArrayOf(),
                196
            ) + (adLoaded != java.lang.Boolean.FALSE) + StringCipher.decode(
                byteArrayOf(),
                42
            ) + step2Status
        )
        val canShowAd = autoShow && hasPlacementId && adLoaded != false
        if (step2Status && canShowAd) {
            val rawAlias = params.stepAd2?.let { AliasResolver.resolve(it) }
            params.flowKey = "${params.flowKey}${StringCipher.decode(byteArrayOf(), 176)}"
            val monitorManager = PopupTaskManager.taskKeyPrefix
            if (rawAlias.isNullOrEmpty()) {
                AnimEventBus.getLogger().info(PopupTaskManager.taskKeyPrefix + run {
                    TextResources.decodeText(byteArrayOf(), 159)
                })
            } else if (FilterQuery.instance.currentEntry() == null) {
                AnimEventBus.getLogger().info(PopupTaskManager.taskKeyPrefix + run {
                    TextResources.decodeText(byteArrayOf(), 163)
                })
            } else {
                AnimEventBus.getLogger().info(monitorManager + run {
                    StringCipher.decode(byteArrayOf(), 67)
                })
                // Only one popup task may run at a time
                if (!PopupTaskManager.isRunning.compareAndSet(false, true)) {
                    AppEnvironment.warn(
                        TextBuilders.buildPrefix(
                            monitorManager
                        ).append(
                            StringCipher.decode(
                                byteArrayOf(),
                                229
                            )
                        ).toString()
                    )
                } else {
                    val jobScheduler = GlobalScope.launch(block = DefaultTypeRegistry(
                        rawAlias, params))
                    PopupTaskManager.currentJob = jobScheduler
                }
            }
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    companion object {
        val TAG: String = run {
            // Decodes the obfuscated tag in place
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (68 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
