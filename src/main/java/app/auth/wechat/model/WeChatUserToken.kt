/*
 * Holds the access token data and the user profile read from a JSON response, using the key named
 * in each KeyAlias annotation, together with the error fields inherited from ApiResponse. The
 * class carries no logic beyond a custom toString that joins its values into one string.
 */
package app.auth.wechat.model

import com.google.gson.annotations.SerializedName as KeyAlias
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

/**
 * Because this is a data class, equals, hashCode and copy use only these constructor properties,
 * so two instances with different inherited errCode or errMsg still compare equal. Only
 * createdTime and updateTime are non-null Long values.
 */
data class WeChatUserToken (
    // 接口调用凭证
    @KeyAlias("access_token")
    var accessToken : String? = "",
    // access_token 超时时间
    @KeyAlias("expires_in")
    var expiresIn : Int? = 0,
    // 用户刷新 access_token
    @KeyAlias("refresh_token")
    var refreshToken : String? = "",
    //授权用户唯一标识
    @KeyAlias("openid")
    var openId : String? = "",
    // 用户授权的作用域
    @KeyAlias("scope")
    var scope : String? = "",
    @KeyAlias("unionid")
    var unionId : String? = "",
    // 用户昵称
    @KeyAlias("nickname")
    var nickname : String? = "",
    // 用户的性别
    @KeyAlias("sex")
    var sex : Int? = 1,
    // 用户头像
    @KeyAlias("headimgurl")
    var headImgUrl : String? = "",

    @KeyAlias("province")
    var province : String? = "",
    @KeyAlias("city")
    var city : String? = "",
    @KeyAlias("country")
    var country : String? = "",

    // 创建时间
    @KeyAlias("createdTime")
    var createdTime : Long = 0,

    // 更新时间
    @KeyAlias("updateTime")
    var updateTime : Long = 0
) : ApiResponse() {
    /**
     * Replaces the generated data class toString; the inherited error fields are left out of the
     * result.
     */
    override fun toString(): String {
        // Each property is appended in declaration order after a decoded segment from
        // StringDecoder or TextDecoder. A null property is written as the text null by
        // StringBuilder.append.
        val builder = StringBuilder()
            .append(StringDecoder.decodeBytes(byteArrayOf(), 166)).append(accessToken)
            .append(TextDecoder.decodeText(byteArrayOf(), 45)).append(expiresIn)
            .append(TextDecoder.decodeText(byteArrayOf(), 100)).append(refreshToken)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 130)).append(openId)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 58)).append(scope)
            .append(TextDecoder.decodeText(byteArrayOf(), 197)).append(unionId)
            .append(TextDecoder.decodeText(byteArrayOf(), 46)).append(nickname)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 39)).append(sex)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 201)).append(headImgUrl)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 166)).append(province)
            .append(TextDecoder.decodeText(byteArrayOf(), 192)).append(city)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 126)).append(country)
            .append(TextDecoder.decodeText(byteArrayOf(), 188)).append(createdTime)
            .append(TextDecoder.decodeText(byteArrayOf(), 27)).append(updateTime)
        // 追加结尾文本并返回结果
        return BuilderTextDecoder.decodeInto(byteArrayOf(-99), 180, builder)
    }
}
