/*
 * Builds a ParamList from an ADConfig position list, with one ParamEntry per position that has an
 * id, a type and a source. Positions missing any of the three are dropped, and the count kept is
 * logged.
 */
package ad.config.helper

import com.vimedia.core.kinetic.config.ADConfig
import ad.settings.ParamEntry
import ad.settings.ParamList
import app.logging.core.Logger.Companion.info as LOGI
import ads.loader.DefaultLabel

class ConfigListBuilder(private val positions: ADConfig.ADPositionList) {
    suspend fun build(): ParamList {
        val items = mutableListOf<ParamEntry>()
        positions.forEach {
            // return@forEach acts as a continue, so it skips only this position.
            val adid = it.oO0O0OoO ?: return@forEach
            val adType = it.type ?: return@forEach
            val source = it.ooO0oOoO ?: return@forEach
            items += ParamEntry(key = adid, type = adType, value = source)
        }
        LOGI(DefaultLabel, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 193),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 20) + items.size + "]")
        // Entries keep the order in which the positions were iterated.
        return ParamList(items)
    }
}
