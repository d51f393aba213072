package com.mc.cpyr.lib_common.utils

/** The game the user is in. */
enum class Model {
    LOTTERY,
    PHRASE,
    SCRATCH
}
