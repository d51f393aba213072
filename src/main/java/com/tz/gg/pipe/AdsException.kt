package com.tz.gg.pipe

/** An ad or trigger step that can't go on, with the code of the reason. */
class AdsException(val code: Int, message: String) : Exception(message) {
    override fun toString(): String = "AdsException(code=$code, message=$message)"
}
