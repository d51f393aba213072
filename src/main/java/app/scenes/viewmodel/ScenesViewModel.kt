/*
 * Drives a scene screen. enterScene looks up a scene by type through ScenesManager, stores it as
 * the landing and posts its page of items. runTask then works through those items, posting
 * progress and calling back, and afterwards waits up to adTimeoutSeconds overall for loadAd to
 * report. The Lottie methods play frame ranges taken from the scene's ImageSet and report through
 * animator listeners, while showAdOrSkip opens an ad dialog or skips. enterScene must succeed
 * first, because landing and currentSceneInfo are lateinit and most other methods read them; a
 * failed enterScene posts finishEvent instead.
 */
package app.scenes.viewmodel

import android.animation.ValueAnimator
import android.content.Context
import ad.dialog.AdLoader as AdDialogLoader
import ads.loader.AdLoader
import app.device.util.Logger
import app.download.model.ImageSet
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.download.model.TypedPayload
import core.livedata.StateLiveData
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.scenes.landing2.ScenesLandingBase
import app.ui.mvvm.BaseViewModel
import app.util2.ScopeUtil
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ScenesViewModel : BaseViewModel() {
    /**
     * Total budget in seconds for running the items plus the ad wait; runTask turns it into 8000
     * ms.
     */
    val adTimeoutSeconds = 8
    lateinit var landing: ScenesLandingBase
    lateinit var currentSceneInfo: TypedPayload
    /**
     * Re-posted with the same PageResult instance whenever the page or one of its items' refCount
     * changes.
     */
    val sceneItems = StateLiveData<PageResult>()
    /**
     * Has no state until loadAd or waitAdLoadEnd posts one; waitAdLoadEnd polls it for that first
     * value.
     */
    val adLoadResult = StateLiveData<Boolean>()

    /**
     * 执行定时任务
     * @param page 任务项
     * @param callback 任务完成回调
     */
    fun runTask(page: PageResult?, callback: TriConsumer<Int, Int, Boolean>) {
        // Runs in the view model's scope, so the items' actions and the waits below happen off the
        // caller's stack.
        ScopeUtil.launchInScope(this) {
            val items = page?.items
            // With no items it still waits two seconds, then reports (0, 0, true) and skips the ad
            // wait entirely.
            if (items.isNullOrEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launchInScope
            }

            val total = items.size
            val currentTimeMillis = System.currentTimeMillis()
            for (index in 0 until total) {
                val target = items[index]
                // refCount is set to 2 before the item's action and to 3 after it, and the page is
                // posted around the action so observers see each change.
                target.refCount = 2
                sceneItems.postState(page)
                target.action()
                target.refCount = 3
                // The last item gets no callback here; with 3 items the callbacks carry index 0
                // and 1 here, and index 2 comes at the end.
                if (index < items.size - 1) {
                    sceneItems.postState(page)
                    // 回调已完成的项数
                    callback.accept(items.size, index, true)
                }
            }

            // Time is measured from before the first item, e.g. 3000 ms spent leaves 5000 ms for
            // the ad wait, while more than 8000 ms skips the wait.
            val wholeWaitTime = adTimeoutSeconds * 1000L
            val spendTime = (System.currentTimeMillis() - currentTimeMillis)
            if (spendTime > wholeWaitTime) {
                sceneItems.postState(page)
                callback.accept(items.size, items.size - 1, true)
                return@launchInScope
            }
            val remainingTime = wholeWaitTime - spendTime
            // The Boolean from the wait is not used, so the final callback is the same whether or
            // not an ad result arrived.
            waitAdLoadEnd(remainingTime)
            // 回调已完成的项数
            callback.accept(items.size, items.size - 1, true)
        }
    }

    /**
     * Makes the view play once and attaches a listener that reports true on end or cancel;
     * playback itself is not started here.
     */
    fun bindAnimationEnd(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        view.repeatCount = 0
        view.addAnimatorListener(ViewHideListenerB(view, callback))
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        // The scene's title serves as the ad id.
        val adId = currentSceneInfo.title
        // 防护空id
        if (adId.isNullOrEmpty()) {
            // Posting false lets waitAdLoadEnd stop polling at once instead of running to its
            // timeout.
            adLoadResult.postState(false)
            return
        }
        // 委托给广告调度器
        AdLoader.instance.matches(adId) { adResult ->
            Logger.logWarning(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 66),
                adResult.toString()
            )
            // 仅处理第三种加载状态
            if (adResult.status.ordinal == 2) {
                // Other statuses post nothing, so adLoadResult stays empty until a result with
                // ordinal 2 arrives or waitAdLoadEnd times out.
                adLoadResult.postState(AdLoader.instance.hasAvailable(adId))
            }
        }
    }

    suspend fun waitAdLoadEnd(remainingTime: Long): Boolean {
        // Polls every 100 ms until a state exists; a timeout yields null, which becomes false,
        // e.g. a 5000 ms budget allows about 50 polls.
        val loaded = withTimeoutOrNull(remainingTime) {
            var result: Boolean? = adLoadResult.currentState()
            while (result == null) {
                delay(100)
                result = adLoadResult.currentState()
            }
            result
        } ?: false
        // After a timeout, posts the ad loader's current availability so later readers find a
        // value.
        if (adLoadResult.currentState() == null) {
            adLoadResult.postState(AdLoader.instance.hasAvailable(currentSceneInfo.title ?: ""))
        }
        return loaded
    }

    /**
     * 播放动画
     */
    fun playSceneAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        // The sizeLarge width and height serve as the min and max frame; without them the step
        // counts as done and callback gets true at once.
        val detail = getSceneDetail()
        val dimension = detail?.sizeLarge
        if (dimension == null) {
            callback.accept(true)
            return
        }
        val sceneConfig = this.sceneConfig
        // Runs the scene entry's payload, if one is set, before playback starts.
        sceneConfig.payload?.invoke()
        // 设置播放帧范围
        view.setMinAndMaxFrame(dimension.width, dimension.height)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = ValueAnimator.RESTART
        view.addAnimatorListener(ViewHideListenerC(view, dimension, callback))
        view.playAnimation()
    }

    /**
     * 显示广告或者跳过
     */
    fun showAdOrSkip(context: Context, callback: ValueConsumer<Boolean>) {
        val adId = currentSceneInfo.title
        // 当前场景无广告对接
        if (adId.isNullOrEmpty()) {
            Logger.logInfo(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 190),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 210)
            )
            // No ad id means skip: callback gets true immediately.
            callback.accept(true)
            return
        }

        // 内联解码的日志文本
        val textBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            textBytes[index] = (textBytes[index].toInt() xor textBytes[previous].toInt()).toByte()
            index = previous
        }
        textBytes[0] = (230 xor textBytes[0].toInt()).toByte()
        Logger.logInfo(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 171),
            String(textBytes, Charsets.UTF_8) +
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 206) + adId
        )
        // Whatever the dialog loader passes back, callback gets true once it answers.
        AdDialogLoader.loadAdById(context, adId, false) { _ ->
            callback.accept(true)
        }
    }

    /**
     * 开始循环动画
     */
    fun loopAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        val detail = getSceneDetail()
        // Plays the sizeMedium range in an endless loop; callback is used only when that range is
        // missing, as no listener is attached.
        val dimension = detail?.sizeMedium
        if (dimension == null) {
            callback.accept(true)
            return
        }
        view.setMinAndMaxFrame(dimension.width, dimension.height)
        view.speed = 1f
        view.repeatCount = ValueAnimator.INFINITE
        view.repeatMode = ValueAnimator.RESTART
        view.playAnimation()
    }

    /**
     * 当前的场景配置
     */
    val sceneConfig: SceneEntry get() = scene.getSceneInfo()

    /**
     * 当前场景的动画详情
     */
    fun getSceneDetail(): ImageSet? = scene.createLandingText()

    /**
     * 播放入场动画
     */
    fun playIntroAnimation(view: LottieAnimationView, callback: ValueConsumer<Boolean>) {
        // 设置动画资源
        val scene = getSceneDetail()
        // A missing ImageSet is the only case among the playback methods that reports false.
        if (scene == null) {
            Logger.logInfo(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 198),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 151)
            )
            callback.accept(false)
            return
        }
        // The asset is set before the sizeSmall check, so the view holds it even without an intro
        // range; playSceneAnimation and loopAnimation set no asset and play ranges of what this
        // call loaded.
        view.setAnimation(scene.url)


        val dimension = scene.sizeSmall
        if (dimension == null) {
            callback.accept(true)
            return
        }
        view.setMinAndMaxFrame(dimension.width, dimension.height)
        view.speed = 1f
        view.repeatCount = 0
        view.repeatMode = ValueAnimator.RESTART
        view.addAnimatorListener(ViewHideListener(view, dimension, callback))
        view.playAnimation()
    }

    /**
     * 获取场景配置
     */
    val scene get() = landing

    /**
     * 进入某个场景
     */
    fun enterScene(sceneInfo: TypedPayload?) {
        // updated is true only when a scene of the given type is found.
        val updated = if (sceneInfo == null) {
            Logger.logInfo(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 184),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 30)
            )
            false
        } else {
            // currentSceneInfo is stored even if no scene matches, so loadAd and showAdOrSkip
            // still see its title.
            currentSceneInfo = sceneInfo
            val sceneType = sceneInfo.type
            val scene = ScenesManager.getInstance().findScene(sceneType)
            if (scene == null) {
                Logger.logInfo(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 242),
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 91) + sceneType + "]"
                )
                false
            } else {
                landing = scene
                // The landing's config page, when present, is posted so observers get the scene's
                // initial items.
                val sceneInfo = landing.getLandingConfig()
                if (sceneInfo != null) {
                    sceneItems.postState(sceneInfo)
                }
                true
            }
        }
        // Either failure, null input or unknown scene type, signals finishEvent from
        // BaseViewModel.
        if (updated.not()) {
            finishEvent.postValue(true)
        }

    }
}
