/*
 * Reward record holding type, value, extra and count. Equality is based on those four fields, and
 * the record has a readable text form.
 */
package animation.callback.result

import app.ui.base.common.cache.Timestamp

/**
 * @desc 奖励记录
 *
 */
class RewardRecord(

        var type: String?,

        var value: String?,

        var extra: String?,

        var count: Int?

): Timestamp() {

    /**
     * Only the four fields are compared, so state inherited from Timestamp does not affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is RewardRecord) {
            type == other.type && value == other.value && extra == other.extra && count == other.count
        } else {
            false
        }

    }

    override fun hashCode(): Int {
       // Null fields count as 0, so a record with all fields null hashes to 0. Records that are
       // equal under equals get equal hashes.
       return 31 * (31 * (31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)) + (extra?.hashCode() ?: 0)) + count.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 89)).append(type)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 185)).append(value)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 220)).append(extra)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 39)).append(count)
        // The assembled text is passed to the helper, and the helper's result is returned.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 37, builder)
    }
}
