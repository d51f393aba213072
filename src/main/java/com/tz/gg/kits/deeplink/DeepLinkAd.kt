package com.tz.gg.kits.deeplink

/** The ad positions a deep link can open (its path's second segment names the [position]). No position is known to this build. */
enum class DeepLinkAd(val position: String)
