/*
 * Builds a one-line label for an AdSlot from its name, priority and close value, adding its paths
 * when there are any; the literal text between these values comes from StringCipher.
 */
package app.console.props

import app.config.remote.RemoteConfig2.AdSlot
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

object ConsoleItemLabelFormatter : (AdSlot) -> String {
    override fun invoke(slot: AdSlot): String {
        // A null or empty path list takes the short form, which ends with a closing bracket
        // instead of the joined paths.
        if (slot.getPaths().isNullOrEmpty())
            return "${slot.getName()}:${slot.getPriority()}${StringCipher.decode(byteArrayOf(), 40)}${slot.getClose()}]"
        // Each path is joined unchanged, since StringPassThrough returns its input as is.
        return "${slot.getName()}:${slot.getPriority()}${StringCipher.decode(byteArrayOf(), 9)}${slot.getClose()}${StringCipher.decode(byteArrayOf(), 117)}${slot.getPaths()!!.joinToString(oOOooOoo.oo00000O(byteArrayOf(-10), 217), transform = StringPassThrough)})"
    }
}
