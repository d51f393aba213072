package app.core

/**
 * Settings of a rounded background drawable: [oO0O0OoO] the GradientDrawable shape,
 * [o0000oO] the fill colour, [oOOooOoo] the corner radius in pixels.
 */
class oO0O0OoO {
    @JvmField
    var oO0O0OoO: Int = 0

    @JvmField
    var o0000oO: Int = 0

    @JvmField
    var oOOooOoo: Float = 0f
}
