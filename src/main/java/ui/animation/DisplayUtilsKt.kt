/*
 * Extension helpers that convert between dp and px using the system display density, and format a
 * float to a given number of digits.
 */
package ui.animation

import android.content.res.Resources
import app.util.CoroutineUtils

/**
 * @des 像素dp点转为px
 */
fun Int.dpToPx(): Int {
    val displayMetrics = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Ooooo(byteArrayOf(), 115, Resources.getSystem())
    // Multiplies by the density and rounds; at density 2.0, 10.dpToPx() gives 20.
    return CoroutineUtils.roundToInt(this * displayMetrics.density)
}

/**
 * @des 像素px转为dp
 */
fun Float.pxToDp(): Int {
    val displayMetrics = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Ooooo(byteArrayOf(), 163, Resources.getSystem())
    // Divides instead: 30.0f at density 2.0 gives 15.
    return CoroutineUtils.roundToInt(this / displayMetrics.density)
}


/**
 * @des 格式化浮点数
 */
fun Float.format(digit: Int): String =
    String.format(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(80, 126), 117) + digit + "", this)
