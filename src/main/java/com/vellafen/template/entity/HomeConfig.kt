/*
 * Stored home configuration that holds an optional list of recommend entries, with equality and
 * hashing both taken from that list alone.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeConfig(var list: MutableList<HomeRecommendConfig>? = null): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeConfig) return false
        // Lists compare element by element, so the equality rules of HomeRecommendConfig apply
        // here too.
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 136)).append(list)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(68), 109, builder)
    }
}
