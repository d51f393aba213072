package ooOOo.ooOOo

import java.nio.charset.Charset

/** The charsets of kotlin.text (Charsets) under the names the callers use. */
object o0000oO {
    /** UTF_8 */
    @JvmField
    val oOOooOoo: Charset = Charsets.UTF_8
}
