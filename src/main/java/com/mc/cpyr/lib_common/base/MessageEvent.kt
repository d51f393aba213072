package com.mc.cpyr.lib_common.base

/** A message for the screen to show (a toast or a tip). */
data class MessageEvent(val message: String)
