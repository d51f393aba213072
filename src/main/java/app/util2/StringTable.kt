/*
 * Holds one private string that is built once when the object loads.
 */
package app.util2

object StringTable {
    private val text: String = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 66)
}
