/*
 * Turns a tap on a list item into a reset-and-persist step followed by a type-specific action.
 * dispatchAction first clears the item's count and extra when either is set, writes pendingItems
 * stamped with the current time through the repository's store, and posts the tapped index to
 * indexLiveData. It then branches on item.type: types 0 to 3 dispatch an event and, if their
 * ad-config flag is true, send a local broadcast or resolve a routed service, otherwise show a
 * toast; types 4 and 5 send a parameter event and navigate. statusLiveData separately logs each
 * status it receives.
 */
package ads.launcher.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media.model2.ValueConsumer
import app.toast.ToastUtils
import app.ui.mvvm.BaseViewModel
import app.config.holder.ConfigHolder
import app.mine.util.LogHelper
import app.wxlogin.model.ItemList
import app.wxlogin.model.ParcelItem
import app.network.session.navigateWithParam
import app.bootstrap.EventDispatcher
import app.network.api.AppConfigManager
import strings.runtime.support.StringSupport as CallHelper
import lib.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.TellaNix
import java.util.Date
import app.strings.StringDecoder

/**
 * repository supplies the store that dispatchAction writes the item list to; AdViewModelFactory
 * creates it.
 */
class AdActionViewModel(
    @JvmField val repository: ConfigHolder,
) : BaseViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs once when the companion is first initialized, and the decoded result is not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    // 当前数据列表，用于写入持久化
    @JvmField
    var pendingItems: List<ParcelItem>? = null

    @JvmField
    val listLiveData = MutableLiveData<List<Any>>()

    /**
     * Receives the tapped index only when dispatchAction reset that item; a tap on an item already
     * at count 0 with empty extra posts nothing here.
     */
    @JvmField
    val indexLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Logs every status, null included, but dispatches an event only for the constant at ordinal
     * 3, so reordering the AdStatus constants changes which status triggers it.
     */
    @JvmField
    val statusLiveData = ValueConsumer<AdStatus> { status ->
        LogHelper.log(
            TextDecoder.decode(byteArrayOf(), 91),
            StringDecoder.decode(byteArrayOf(), 173) + status
        )
        // 按枚举序号判断状态
        if (status != null && status.ordinal == 3) {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 244))
        }
    }

    /**
     * The context is needed for the local broadcasts, the routed service check and
     * navigateWithParam; item is changed in place.
     */
    fun dispatchAction(context: Context, index: Int, item: ParcelItem) {
        // 逻辑：如果 count 不为 0 或者 extra 非空，则重置为初始状态
        if (item.count != 0 || item.extra.length > 0) {
            // The written list carries these cleared values only if item is the same object held
            // in pendingItems.
            item.count = 0
            item.extra = ""

            // 持久化当前列表
            pendingItems?.let { items ->
                val itemList = ItemList(items, Date().time)
                // The list is stamped with the current epoch milliseconds from Date().time.
                repository.store.value.write(itemList)
            }

            // LiveData.setValue must run on the main thread, so dispatchAction has to be called
            // from it.
            indexLiveData.value = index
        }

        // 根据类型执行跳转或事件埋点
        when (item.type) {
            0 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 0))
                // Type 0 reads its flag through getAppConfigResponse()?.data, unlike types 1 to 3,
                // which use getAppConfig(); any null in the chain makes the comparison false and
                // shows the toast.
                val adConfig = AppConfigManager.getInstance().getAppConfigResponse()
                    ?.data?.adConfig?.isItemTypeZeroEnabled() == true
                if (adConfig) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 55)))
                } else {
                    ToastUtils.showToast(TextDecoder.decode(byteArrayOf(), 209))
                }
            }

            1 -> {
                EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 171))
                val adConfig = AppConfigManager.getInstance().getAppConfig()
                    ?.adConfig?.isItemTypeOneEnabled() == true

                if (adConfig) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 24)))
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 221))
                }
            }

            2 -> { // H5 页面
                EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 62))

                val adConfig = AppConfigManager.getInstance().getAppConfig()
                    ?.adConfig?.isItemTypeTwoEnabled() == true
                if (adConfig) {
                    // Only a navigation result that is a TellaNix is used; any other result, or
                    // null, does nothing and shows no toast.
                    val router = ARouter.getInstance()
                    val nav = router.build(StringDecoder.decode(byteArrayOf(), 62)).navigation()
                    if (nav is TellaNix) {
                        val tellaNix: TellaNix = nav
                        tellaNix.isAvailable(context)
                    }
                } else {
                    ToastUtils.showToast(TextDecoder.decode(byteArrayOf(), 72))
                }
            }

            3 -> {
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 48))
                val adConfig = AppConfigManager.getInstance().getAppConfig()
                    ?.adConfig?.isItemTypeThreeEnabled() == true
                if (adConfig) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 129)))
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 52))
                }
            }

            4 -> {
                val extraStr = TextDecoder.decode(byteArrayOf(), 56)

                // The same decoded string seeds the event map and is stored again under its own
                // key before the event is sent.
                val params = CallHelper.newEventMap(byteArrayOf(), 126, extraStr)
                params.put(StringDecoder.decode(byteArrayOf(), 147), extraStr)
                CallHelper.sendEvent(byteArrayOf(), 77, EventDispatcher, params)

                // Types 4 and 5 navigate without checking any ad-config flag.
                navigateWithParam(
                    context,
                    StringDecoder.decode(byteArrayOf(), 251),
                    TextDecoder.decode(byteArrayOf(), 219)
                )
            }

            // Any type outside 0 to 5 matches no branch, leaving only the reset above.
            5 -> {
                val extraStr = StringDecoder.decode(byteArrayOf(), 115)

                val params = CallHelper.newEventMap(byteArrayOf(), 2, extraStr)
                params.put(StringDecoder.decode(byteArrayOf(), 148), extraStr)
                CallHelper.sendEvent(byteArrayOf(), 185, EventDispatcher, params)

                navigateWithParam(
                    context,
                    TextDecoder.decode(byteArrayOf(), 121),
                    TextDecoder.decode(byteArrayOf(), 48)
                )
            }
        }
    }
}
