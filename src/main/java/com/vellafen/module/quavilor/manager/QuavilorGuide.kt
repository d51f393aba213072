package com.vellafen.module.quavilor.manager

/** The guide of the search page: [defaultExtra] is its step, reported with its taps. */
class QuavilorGuide {
    var defaultExtra: Int = 0
}
