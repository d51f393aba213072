package com.mc.cpyr.module_player

/**
 * The states the video player reports to its observers (see app.player.video.AmazingVideoPlayer):
 * loading, ready to play, paused by the caller, played to the end, failed.
 */
enum class PlayState {
    BUFFERING,
    READY,
    PAUSE,
    COMPLETE,
    ERROR
}
