/*
 * Generic wrapper pairing a numeric code with an optional message and payload, where only code 0
 * counts as success; equality and hashing use all three fields.
 */
package app.media.model2

class ApiResponse<T>(
    var code: Int,
    var message: String? = null,
    var data: T? = null,
) {
    /**
     * Any nonzero code, including a negative one, counts as failure.
     */
    fun isSuccessful(): Boolean = code == 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }
    override fun hashCode(): Int {
        var result = code
        // A null message or null data hashes as 0, so code 1 with both null gives 1, then 31, then
        // 961.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 138) + code +
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 226) + message +
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 217) + data +
                ")"
    }

    companion object
}
