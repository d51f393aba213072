/*
 * Static helpers for the ad layer, also callable from Java through @JvmStatic. canShow checks
 * whether the holder's current entry has a given type. parseAdSource maps a source name to an
 * AdSource constant. updateStatus logs an AdStatus and forwards it to an ADParam. Only canShow
 * reads shared state, through the holder's singleton instance.
 */
package ad.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.logging.core.Logger.Companion.info as LOGI
import ads.loader.FilterQuery as HOLDER
import ads.loader.DefaultLabel
import ad.settings.ParamEntry

import java.util.Locale

object AdHelper {
    init {
        // Decoded once when the object is loaded; the result is not kept.
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 43)
    }

    /**
     * Returns false when the holder has no current entry, because the safe calls yield null and
     * the elvis supplies the fallback.
     */
    @JvmStatic
    fun canShow(entry: ParamEntry) =
        HOLDER.instance.currentEntry()?.isOfType(entry)?: false

    @JvmStatic
    fun parseAdSource(source: String?) = when(source?.lowercase(Locale.ROOT)) {
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 39) -> AdSource.HEAD_LINE
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 71) -> AdSource.SIGMOB
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 135) -> AdSource.MTG
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 82) -> AdSource.MI
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 252) -> AdSource.GDT
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 80) -> AdSource.OPPO
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 152) -> AdSource.VIVO
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 240) -> AdSource.ADMOB
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 160) -> AdSource.BAIDU
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 240) -> AdSource.IRONS
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 142) -> AdSource.M_JUHE
        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 102) -> AdSource.TOPON
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 109) -> AdSource.KUAISHOU
        else -> AdSource.UNKNOWN
    }

    @JvmStatic
    fun updateStatus(param: ADParam, status: AdStatus) {
        // The log line is written before the status is applied, so every call is logged, even for
        // statuses that change nothing.
        LOGI(DefaultLabel, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 194),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 4) + status)
        // The status is matched by its position in AdStatus.
        when(status.ordinal) {
            // Only ordinals 3, 5 and 8 call a setter; every other status leaves param untouched.
            // Reordering the AdStatus constants would change which setter runs.
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            else -> {}
        }
    }
}
