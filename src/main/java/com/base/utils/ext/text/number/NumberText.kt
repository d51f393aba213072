package com.base.utils.ext.text.number

/** The number this text holds (surrounding blanks ignored), or null when it is not a number. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()
