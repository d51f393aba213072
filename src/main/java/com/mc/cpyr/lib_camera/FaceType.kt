package com.mc.cpyr.lib_camera

/**
 * The face effects of the magic camera, with the [value] that names them in arguments and logs.
 * Callers branch on [ordinal]: 0 age change, 1 back to childhood, 2 cartoon, 3 gender swap.
 */
enum class FaceType(val value: String) {
    AGE_CHANGE("age_change"),
    BACK_CHILDHOOD("back_childhood"),
    CARTOON("cartoon"),
    SWAP_GENDER("swap_gender"),
}
