package com.tz.scenes.impl.common

/** The system events that may open an outside pop-up scene, each with the type it is kept under. */
enum class ScenesEnum(val type: String) {
    /** Battery: charger plugged in or out, level changes. */
    BAT("bat"),

    /** The user unlocked the screen. */
    UNLOCK("unlock"),

    /** Wi-Fi connected or disconnected. */
    WIFI("wifi"),

    /** The app's own timed pop-up. */
    UM("um"),
}
