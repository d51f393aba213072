package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

/**
 * State of an ad inside the ad engine. Callers branch on [ordinal], so the order is fixed:
 * 0 normal, 1 load start, 2 load failed, 3 load success, 4 load end, 5 shown, 6 click, 7 reward,
 * 8 close, 9 show failed, 10 error (8 and up end the ad's session).
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    SHOW_FAILED,
    ERROR;

    /** The status as reported to the callers of the ad api, or null for one they are not told of. */
    fun toApiStatus(): ApiAdStatus? = when (this) {
        NORMAL -> ApiAdStatus.NORMAL
        LOAD_START -> null
        LOAD_FAILED -> ApiAdStatus.ERROR
        LOAD_SUCCESS -> ApiAdStatus.LOAD_SUCCESS
        LOAD_END -> ApiAdStatus.LOAD_END
        SHOW_SUCCESS -> ApiAdStatus.SHOW_SUCCESS
        CLICK -> ApiAdStatus.CLICK
        REWARD -> ApiAdStatus.REWARD
        CLOSE -> ApiAdStatus.CLOSE
        SHOW_FAILED -> ApiAdStatus.ERROR
        ERROR -> ApiAdStatus.ERROR
    }
}
