package app.config.remote

/** The remote-configured bottom tabs (the "c" part of the app config): up to four tab slots. */
class TabConfig {
    var firstTab: SdkConfig? = null

    var secondTab: SdkConfig? = null

    var thirdTab: SdkConfig? = null

    var fourthTab: SdkConfig? = null

    /** One tab slot: what the tab shows ([type]) and the content-SDK ids it loads it with. */
    class SdkConfig {
        var type: String? = null

        var sdkAppid: String = ""

        var sdkCode: String = ""

        var promoteId: String = ""
    }
}
