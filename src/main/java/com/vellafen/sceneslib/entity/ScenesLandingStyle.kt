package com.vellafen.sceneslib.entity

/** The look of a scene's landing page, picked by what the scene found. */
enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS,
    ALBUM_NO_PERMISSION,
    ALBUM_CAN_CLEAN,
    ALBUM_NO_REDUDENTS,
    VIDEO_CAN_CLEAN_FULL,
}
