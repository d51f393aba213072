package com.mc.cpyr.lib_common.utils.anim

/**
 * The kinds of animation; callers pick the animator by the position: rotation, value, zoom (scale),
 * translation.
 */
enum class AnimType {
    ROTATION,
    VALUE,
    ZOOM,
    TRANSLATION
}
