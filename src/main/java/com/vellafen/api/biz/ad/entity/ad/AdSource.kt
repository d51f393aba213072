package com.vellafen.api.biz.ad.entity.ad

/**
 * The ad network that filled an ad (parsed from the platform name the ad SDK reports).
 */
enum class AdSource {
    UNKNOWN,
    HEAD_LINE,
    GDT,
    BAIDU,
    KUAISHOU,
    SIGMOB,
    MTG,
    MI,
    OPPO,
    VIVO,
    ADMOB,
    IRONS,
    TOPON,
    M_JUHE,
}
