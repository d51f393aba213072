/*
 * Gson-mapped envelope for the time service's JSON reply. The keys "api", "v", "ret" and "data"
 * fill four fields. Only data can be read from outside, and it holds the TimeValue that TimeClient
 * reads. Equality and hashing both cover all four fields.
 */
package app.clock.net

import com.google.gson.annotations.SerializedName as KeyAlias

class ApiResponse {
    @KeyAlias("api")
    private var apiName: String? = null

    @KeyAlias("v")
    private var version: String? = null

    @KeyAlias("ret")
    private var results: List<String>? = null

    /**
     * The setter is private, so only Gson reflection fills this field. It stays null when the
     * reply has no "data" key, and then TimeClient's data!! throws.
     */
    @KeyAlias("data")
    var data: TimeValue? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false

        return apiName == other.apiName &&
                version == other.version &&
                results == other.results &&
                data == other.data
    }

    /**
     * Mixes the four field hashes with the 31 multiplier, in the same order equals compares them,
     * with null counting as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = apiName?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * A helper call supplies the label text before each field, and the built text goes through one
     * more helper whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 130)).append(apiName)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 105)).append(version)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 176)).append(results)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 141)).append(data)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 200, builder)
    }
}
