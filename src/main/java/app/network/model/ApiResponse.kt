/*
 * Models the common response envelope that Gson fills from the serialized keys, with computed
 * flags that classify the business code and status, and a toString summary built through the
 * string helpers. With the default code 0, a response is neither success nor error.
 */
package app.network.model

import StringAssembler
import com.google.gson.annotations.SerializedName as KeyAlias
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 统一的服务端接口响应外壳。
 *
 * - `code`    : 业务码
 * - `message` : 业务提示信息
 * - `status`  : 状态字段
 * - `data`    : 业务负载，作为泛型参数承载
 * - `mT`      : 附加标记，对应 [metadata]
 */
data class ApiResponse<T>(
    @field:KeyAlias("code") val code: Int = 0,
    @field:KeyAlias("message") val message: String? = "",
    @field:KeyAlias("status") val status: String = "",
    @field:KeyAlias("data") val data: T? = null,
    @field:KeyAlias("mT") val metadata: String = "",
) {
    /** 业务码为 200 时视为成功。 */
    val isSuccess: Boolean get() = code == 200

    /** 业务码为 -1 时视为失败。 */
    val isError: Boolean get() = code == -1

    /** [status] 与约定的状态值一致。 */
    val isStatusMatched: Boolean get() = status == StringCipher.decode(byteArrayOf(), 105)

    override fun toString(): String {
        // Only whether data is present is appended, not its contents, so payload values stay out
        // of the summary.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 239)).append(code)
            .append(TextResources.decode(byteArrayOf(), 35)).append(message)
            .append(TextResources.decode(byteArrayOf(), 133)).append(status)
            .append(StringCipher.decode(byteArrayOf(), 122)).append(data != null)
            .append(StringCipher.decode(byteArrayOf(), 90)).append(metadata)
        // The returned text comes from StringAssembler applied to the builder, not from
        // builder.toString().
        return StringAssembler.assemble(byteArrayOf(), 126, builder)
    }

    companion object
}
