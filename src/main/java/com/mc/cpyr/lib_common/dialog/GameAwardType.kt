package com.mc.cpyr.lib_common.dialog

/**
 * The kind of prize a game hands out. Callers branch on [ordinal]:
 * 0 red packet, 1 gift bag (the "try again" tip), 2 gold (the reward dialog).
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD,
}
