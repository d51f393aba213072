/*
 * Carries ad and news-feed settings that Gson fills from JSON, using the keys given by o0000oO
 * and, for the two slot fields, by SlotAlias. The news fields are kept as strings and are parsed
 * to integers only by their getters, which fall back to fixed defaults. sdkType is the only var
 * field; it is compared with decoded constants to choose between SDK branches. toString joins
 * decoded labels with sdkType, appId and the four raw news strings.
 */
package app.config.remote

import app.config.AppConfig.AppId
import app.config.AppConfig.AppKey
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import com.google.gson.annotations.SerializedName as o0000oO

class AdSettings {

    companion object {
        // Strings are decoded once at class load; the results are not kept.
        init {
            StringCipher.decode(byteArrayOf(), 75)
            StringCipher.decode(byteArrayOf(), 68)
            TextResources.decode(byteArrayOf(), 184)
        }
    }

    @o0000oO("sdkType")
    var sdkType: String = ""

    @o0000oO("appid")
    val appId: String = ""

    @o0000oO("code")
    val code: String = ""

    @o0000oO("appkey")
    val appKey: String = ""

    @o0000oO("list_msg")
    val listMsg: String = ""

    @SlotAlias("s1")
    val firstSlot: String = ""

    @SlotAlias("t1")
    val secondSlot: String = ""

    @o0000oO("video_back")
    val videoBack: String = ""

    @o0000oO("video_base")
    val videoBase: String = ""

    @o0000oO("related_msg")
    val relatedMsg: String = ""

    @o0000oO("tt")
    private val ttConfig: AppKey? = null

    @o0000oO("baidu")
    val baiduConfig: AppId? = null

    @o0000oO("useNewsAd")
    private val useNewsAd: String = StringCipher.decode(byteArrayOf(), 64)

    @o0000oO("newsFirstAd")
    private val newsFirstAd: String = TextResources.decode(byteArrayOf(), 156)

    @o0000oO("newsAdInterval")
    private val newsAdInterval: String = StringCipher.decode(byteArrayOf(), 189)

    @o0000oO("newsFont")
    private val newsFont: String = TextResources.decode(byteArrayOf(), 21)

    /**
     * toIntOrNull gives null for text that is not an integer, so "x" yields 1 and "2" yields 2;
     * negative values pass through unchanged.
     */
    fun getNewsFirstAdFlag(): Int = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsFontType(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * The default is 3 when newsAdInterval does not parse; a parsed 0 or a negative value is
     * returned as it is.
     */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3

    /**
     * True only when the text parses to exactly 1; "2", "true" or unparsable text all give false.
     */
    fun isUseNewsAd(): Boolean = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * Exact, case-sensitive comparison of sdkType with a decoded constant; isSdkTypeAlt does the
     * same with a different constant.
     */
    fun isTtSdk(): Boolean = sdkType == StringCipher.decode(byteArrayOf(), 249)

    fun isSdkTypeAlt(): Boolean = sdkType == TextResources.decode(byteArrayOf(), 145)

    override fun toString(): String {
        return TextResources.decode(byteArrayOf(), 252) + sdkType +
                TextResources.decode(byteArrayOf(), 48) + appId +
                TextResources.decode(byteArrayOf(), 128) + useNewsAd +
                TextResources.decode(byteArrayOf(), 110) + newsFirstAd +
                StringCipher.decode(byteArrayOf(), 140) + newsAdInterval +
                StringCipher.decode(byteArrayOf(), 176) + newsFont + ']'
    }
}
