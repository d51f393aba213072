package com.dn.dg.data

/** Parameters of the device safety check: whether it starts at launch, its status and whether the device was found unsafe. */
class SafeCtrParams(
    val startLR: Boolean,
    val checkStatus: Int,
    val danger: Boolean,
)
