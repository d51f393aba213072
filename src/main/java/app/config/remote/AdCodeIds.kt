/*
 * Gson-mapped holder for six ad code identifiers, each read from the JSON key that matches its
 * field name and defaulting to an empty string.
 */
package app.config.remote

import com.google.gson.annotations.SerializedName as o0000oO

class AdCodeIds {
    @o0000oO("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @o0000oO("preAdCodeId")
    private var preAdCodeId: String = ""

    @o0000oO("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @o0000oO("bannerCodeId")
    private var bannerCodeId: String = ""

    @o0000oO("minAdCodeId")
    private var minAdCodeId: String = ""

    @o0000oO("sdkAppid")
    private var sdkAppid: String = ""

}
