package app.guard.resources

import android.content.res.Resources
import android.util.DisplayMetrics

/** A call-hiding helper: stands for `resources.getDisplayMetrics()` (the hidden name is not decoded). */
fun ByteArray.resolveMetrics(key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
