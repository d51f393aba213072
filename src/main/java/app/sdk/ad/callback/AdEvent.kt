package app.sdk.ad.callback

/** An event of an ad load, with the code it is logged under. */
class AdEvent(@JvmField val code: Int)
