package com.vellafen.sceneslib.widget

/** How a [CoverScrollView] handles the nested scroll it is given. */
enum class ScrollMode {
    DEFAULT,
}
