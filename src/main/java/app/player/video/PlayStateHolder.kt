/*
 * Wraps one PlayState; toString appends it after a helper-supplied prefix and returns what a
 * second helper makes of that builder.
 */
package app.player.video

import com.mc.cpyr.module_player.PlayState

data class PlayStateHolder(@JvmField val playState: PlayState){
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 227))
            .append(playState)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(43), 2, builder)
    }
}
