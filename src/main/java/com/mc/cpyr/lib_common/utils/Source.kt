package com.mc.cpyr.lib_common.utils

/** Where the reward currently shown comes from; [desp] names it in the log. */
enum class Source(val desp: String) {
    SUSPENSE("suspense")
}
