/*
 * Models a Gson-parsed withdrawal configuration response: an error code and message, plus an
 * optional DrawData payload with a timestamp, login days, a description page URL, activity and
 * history lists, and a sign string. Both classes override equals, hashCode and toString by hand
 * over the same fields. Two instances are therefore equal, and hash alike, exactly when all listed
 * fields are equal. DrawData keeps its fields private with no accessors here. Gson fills them by
 * reflection, and the shown code reads them only in these three overrides.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DrawConfigBean(

    @field:SerializedName("errmsg") val errmsg: String?,

    /**
     * 返回错误码
     */
    @field:SerializedName("error") val error:Int?,

    /**
     * 获取提现配置数据
     */
    @field:SerializedName("data")
    val data: DrawData?,

) : Serializable {

    //有本类型的数据实例化出来的对象equals返回true
    override fun equals(other: Any?): Boolean {
        //如果被比较的对象和当前类的第一个对象引用相同则true
        if (this === other) return true
        //如果被比较的对象是本类的对象的话则继续，否则返回false
        if (other !is DrawConfigBean) return false
        // Kotlin's == is null-safe, so two beans whose errmsg, error and data are all null compare
        // equal.
        return errmsg == other.errmsg && error == other.error && data == other.data
    }

    /**
     * Null properties hash through Kotlin's Any?.hashCode, which gives 0. For errmsg null, error 5
     * and data null, the result is (0*31+5)*31+0 = 155.
     */
    override fun hashCode(): Int {
        var result = errmsg.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + data.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 7)).append(errmsg)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 243)).append(error)
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 176)).append(data)
        // The builder holds each label followed by its value. The returned String is whatever
        // o0oOo00O produces when given the builder and the two extra arguments.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(-124), 173, builder)
    }
    /**
     * DrawData has no constructor parameters, so Gson creates it and assigns the annotated private
     * fields. Keys missing from the JSON leave their fields at the null initializers.
     */
    class DrawData {
        /**
         * 时间戳
         */
        @SerializedName("timestamp")
        private var timestamp: String? = null

        /**
         * 登陆天数
         */
        @SerializedName("loginDays")
        private var loginDays: Int? = null

        /**
         * 图文详情展示H5页
         */
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String? = null

        /**
         * 提现活动配置
         */
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>? = null

        /**
         * 提现历史列表
         */
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>? = null

        @SerializedName("sign")
        private var sign: String? = null

        //有本类型的数据实例化出来的对象equals返回true
        override fun equals(other: Any?): Boolean {
            //如果被比较的对象和当前类的第一个对象引用相同则true
            if (this === other) return true
            //如果被比较的对象是本类的对象的话则继续，否则返回false
            if (other !is DrawData) return false
            // All six fields must match. ArrayList == compares size and then elements in order,
            // and two null lists count as equal.
            return timestamp == other.timestamp && loginDays == other.loginDays && descriptionUrl == other.descriptionUrl &&
                    withdrawActivity == other.withdrawActivity && withdrawHistory == other.withdrawHistory && sign == other.sign
        }

        /**
         * Uses the same multiply-by-31 scheme over the six fields in the order equals checks them,
         * so equal instances hash alike. A DrawData with every field null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = result * 31 + loginDays.hashCode()
            result = result * 31 + descriptionUrl.hashCode()
            result = result * 31 + withdrawActivity.hashCode()
            result = result * 31 + withdrawHistory.hashCode()
            result = result * 31 + sign.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 31)).append(timestamp)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 113)).append(loginDays)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 75))
                .append(descriptionUrl)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 135)).append(withdrawActivity)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 64))
                .append(withdrawHistory)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 217)).append(sign)
            // Uses the same wrapping call as the outer toString. Printing a DrawConfigBean embeds
            // this text where data is appended, or the text "null" when data is null.
            return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(-124), 173, builder)
        }
    }

}
