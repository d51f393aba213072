package app.cfg.codes

import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** The number of each config type, as the SDK's config types are ordered. */
object ConfigType {
    @JvmStatic
    fun getCfgTypeId(type: CFGTYPE): Int = type.ordinal
}
