package com.mc.cpyr.lib_common.utils

import app.anim.fly.FlyAnimUtils

/** Gives the games the fly animation helper. */
object FlyAnimUtilsHolder {
    @JvmStatic
    val instance: FlyAnimUtils
        get() = FlyAnimUtils
}
