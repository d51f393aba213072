/*
 * One recommend entry: a record type and a timestamp, both nullable, with defaults 0 and -1.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeRecommendConfig(var updateTime: Long? = 0, var recordType: Int? = -1): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal.
        if (javaClass != other?.javaClass) return false

        other as HomeRecommendConfig

        // Only recordType decides equality: entries with type 2 and different times are equal, so
        // list equality ignores the times.
        if (recordType != other.recordType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = updateTime.hashCode()
        result = 31 * result + recordType.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 254)).append(updateTime)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 156)).append(recordType)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(99), 74, builder)
    }


}
