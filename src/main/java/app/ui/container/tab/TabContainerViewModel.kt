/*
 * Turns a tab type into a ready Fragment, wrapped in an ApiResponse, for the tab container.
 * loadDataSync looks up the tab's info and picks a branch by its type. Each branch builds an
 * RxJava Observable that either loads the fragment or fails with an error signal. The first branch
 * goes through FragmentLoader and its ad settings; the second goes through ShareRequest plus a
 * video service fetched from ARouter, and both first pass the restricted, limited and blocked
 * checks of ThrottleUtils. The suspend call then awaits the first emitted fragment and maps
 * success, emptiness and any error to response code 0 or 1.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import app.ui.base.BaseActivity
import app.core.di.AppComponentHolder as BaseApplication
import app.base.core.common.util.log.LogUtil
import app.base.core.restrict.info.RestrictionInfo
import app.media.model2.ApiResponse
import app.bootstrap.ThrottleUtils
import app.config.remote.AdSettings
import app.config.remote.TabConfig
import app.config.remote.AdSettingsPrinter
import app.open.core.common.manager.ContentSwitch
import app.fragment.route.FragmentLoader
import app.open.core.ui.loader.FragmentResultFunction
import app.fragment.route.ShareRequest
import app.open.core.ui.loader.VideoFragmentFunction
import app.tabs2.TabNavigator

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 *    desc   : 页面容器 入口
 */
class TabContainerViewModel : ViewModel() {

    /**
     * Runs the string helper once, when the class is first loaded and before any call to
     * loadDataSync; its result is discarded.
     */
    companion object {
        init {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 107)
        }
    }

    /**
     * 初始化tab 同步返回
     */
    suspend fun loadDataSync(context: FragmentActivity, type: String): ApiResponse<Fragment> {

        // A type with no matching tab stops here with code 1 and no fragment, and nothing else is
        // touched.
        val tabInfo = TabNavigator.findTabInfo(type)

        if (tabInfo == null) {
            return ApiResponse(1, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 221))
        }

        // 内联字符串还原时共用的下标
        var index = 29

        // Every branch below yields an Observable instead of throwing, so success and failure both
        // reach the single await at the end; a tabInfo.type matching neither string falls to the
        // last branch's error.
        val observable: Observable<Fragment> = when (tabInfo.type) {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 129) -> {

                // When ContentSwitch reports off, no loader is built and the tab fails at once.
                if (ContentSwitch.isOff()) {
                    Observable.error(IllegalStateException(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 29)))
                } else {

                    // The loader is built once and reused for its params, share launcher,
                    // shareInfo and fullScreen flag in every check below.
                    val fragmentLoader = FragmentLoader(tabInfo, context, true, false)

                    val params = fragmentLoader.params
                    // Loader params that exist but carry a null or empty type are logged and
                    // turned into an error before any throttle check runs; null params skip this
                    // check and go on.
                    if (params != null && params.type.isNullOrEmpty() && params.type != oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 26)) {
                        LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 127) + fragmentLoader.params?.type + "")
                        // 逐字节异或还原消息
                        val bytes = byteArrayOf()
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 65).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Observable.error(IllegalStateException(message))
                    } else {
                        when {

                            // The three throttle checks are tried in order and only the first true
                            // one applies, so a restricted state hides limited and blocked ones.
                            // In this branch each marks its state with 13 before failing with the
                            // shared RestrictionInfo message.
                            ThrottleUtils.isRestricted(BaseApplication.baseAppComponent.application()) -> {

                                ThrottleUtils.markRestricted(13)
                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 47) + RestrictionInfo.restrictedReason())
                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }

                            ThrottleUtils.isLimited() -> {

                                ThrottleUtils.markLimited(13)
                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 213) + RestrictionInfo.limitedReason())
                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }

                            ThrottleUtils.isBlocked() -> {

                                ThrottleUtils.markBlocked(13)
                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 17) + RestrictionInfo.blockedReason())
                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }
                            else -> {
                                //获取有效地广告平台
                                val adSettings = fragmentLoader.getShareLauncher()
                                // Settings count as usable only when present and carrying a
                                // non-empty appId; anything else drops to the fallback below.
                                if (adSettings != null && !adSettings.appId.isNullOrEmpty()) {
                                    (when {
                                        // TT SDK settings go through FragmentParams.loadShareApi,
                                        // with a printer wrapping the settings. Both remaining
                                        // cases call loadFragment with the same arguments, so
                                        // their outcome does not differ here.
                                        adSettings.isTtSdk() -> FragmentLoader.FragmentParams(
                                            fragmentLoader.shareInfo,
                                            AdSettingsPrinter(adSettings),
                                            fragmentLoader.fullScreen
                                        ).loadShareApi()

                                        adSettings.isSdkTypeAlt() -> fragmentLoader.loadFragment(adSettings, fragmentLoader.fullScreen)

                                        else -> fragmentLoader.loadFragment(adSettings, fragmentLoader.fullScreen)
                                    }).toObservable()
                                } else {
                                    // Fallback without usable ad settings: it still loads when the
                                    // params hold a non-empty sdkAppid or their type equals the
                                    // helper's string, using fresh AdSettings that carry only an
                                    // sdkType.
                                    val loaderParams = fragmentLoader.params
                                    if (loaderParams != null && (!loaderParams.sdkAppid.isNullOrEmpty()
                                                || loaderParams.type == o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 63))) {

                                        LogUtil.i(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 85))

                                        fragmentLoader.loadFragment(AdSettings().apply {
                                            sdkType = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 195)
                                        }, fragmentLoader.fullScreen).toObservable()
                                    } else {
                                        // The error text ends with the appId in brackets; when
                                        // adSettings is null the template prints "null", giving a
                                        // message ending in "null]".
                                        Observable.error(IllegalStateException("${oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 57)}${adSettings?.appId}]"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Second branch: it needs a BaseActivity, because ShareRequest is built from it.
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 254) -> {
                if (context is BaseActivity) {
                    val mapper = ShareRequest(context, tabInfo)

                    // A null callback and a type other than the expected string both fail before
                    // the throttle checks run.
                    val params = mapper.callback
                    if (params == null) {
                        LogUtil.e(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 115))
                        // 逐字节异或还原消息
                        val bytes = byteArrayOf()
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 65).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Observable.error(NullPointerException(message))
                    } else if (params.type != o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 194)) {
                        LogUtil.e(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 24) + params.type + "")
                        // 逐字节异或还原消息
                        val bytes = byteArrayOf()
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 65).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        Observable.error(IllegalStateException(message))
                    } else {
                        // Same restricted, limited, blocked order as the first branch, but here
                        // the states are marked with 4 instead of 13.
                        when {
                            ThrottleUtils.isRestricted(BaseApplication.baseAppComponent.application()) -> {

                                ThrottleUtils.markRestricted(4)

                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 166) + RestrictionInfo.restrictedReason())

                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }

                            ThrottleUtils.isLimited() -> {

                                ThrottleUtils.markLimited(4)

                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 34) + RestrictionInfo.limitedReason())

                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }

                            ThrottleUtils.isBlocked() -> {

                                ThrottleUtils.markBlocked(4)

                                LogUtil.e(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 12) + RestrictionInfo.blockedReason())

                                Observable.error(IllegalStateException(RestrictionInfo.errorMessage()))
                            }

                            else -> {

                                // The video service is resolved through ARouter by path; a missing
                                // route or an object of another type gives null from the safe cast
                                // and ends in the error below.
                                val video = ARouter.getInstance()
                                    .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 196))
                                    .navigation() as? KuaiShouVideo

                                if (video == null) {
                                    Observable.error(IllegalStateException(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 31)))
                                } else {
                                    // Emits the callback params once and lets mapper.info's
                                    // transformer reshape them as TabConfig.SdkConfig. It then
                                    // maps through VideoFragmentFunction with the video service,
                                    // and finally through FragmentResultFunction, to get the
                                    // Fragment.
                                    Observable.just(params)
                                        .compose(mapper.info.transformer<TabConfig.SdkConfig>())
                                        .map(VideoFragmentFunction(mapper, video))
                                        .map(FragmentResultFunction)
                                }
                            }
                        }
                    }
                } else {
                    // Any other context, for example a plain FragmentActivity, cannot serve the
                    // video tab.
                    Observable.error(IllegalStateException(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 23)))
                }
            }
            else -> Observable.error(IllegalStateException(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 56)))
        }

        // awaitFirstOrNull suspends until the first item and returns null if the Observable
        // completes without one. It rethrows an error signal, so every Observable.error above
        // lands in the catch.
        return try {
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                // Code 0 is the only success result and the only one that carries the fragment.
                ApiResponse(0, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 228), fragment)
            } else {
                // An Observable that completes empty gives code 1 with no fragment and a message
                // of its own, apart from the error case.
                ApiResponse(1, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 211))
            }
        } catch (e: Throwable) {
            // The catch replaces whatever message the error carried, such as the RestrictionInfo
            // text, with one fixed string; the stack trace printed here is where the original
            // cause stays visible.
            e.printStackTrace()
            val errorMessage = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 46)
            ApiResponse(1, errorMessage)
        }
    }
}
