package com.vellafen.api.biz.ad.entity.ad

/**
 * State of an ad as reported to the callers of the ad api.
 * Callers branch on [ordinal], so the order of the constants is fixed:
 * 0 normal, 1 load end, 2 load success, 3 shown, 4 click, 5 reward, 6 close, 7 error.
 */
enum class AdStatus {
    NORMAL,
    LOAD_END,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
}
