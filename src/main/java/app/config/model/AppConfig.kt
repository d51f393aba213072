/*
 * Holds the app's configuration as a Gson-mapped object: fields tagged with SerializedName take
 * their JSON keys from that annotation, and the ConfigKey-tagged fields carry their own key
 * annotation. Proxy, labels and version stay private and are read only through the accessor
 * methods below. hasConfig reports whether any of the main sections arrived.
 */
package app.config.model

import app.config.remote.AdCodeIds
import app.config.remote.AdSettings
import app.config.remote.ConfigKey
import app.config.remote.RemoteConfig
import app.config.remote.RemoteConfig2
import app.config.remote.ResultList
import app.config.remote.TabConfig
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class AppConfig {
    @ConfigKey("c")
    var reportConfig: TabConfig? = null

    @ConfigKey("b")
    var bannerConfig: RemoteConfig2? = null

    @SerializedName("msgCfg")
    var msgConfig: AdSettings? = null

    @ConfigKey("a")
    var adConfig: RemoteConfig? = null

    @ConfigKey("d")
    var otherConfig: ResultList? = null

    @SerializedName("params")
    var params: Map<String, String>? = null

    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null

    @SerializedName("novCfg")
    var novConfig: AdCodeIds? = null

    @SerializedName("proxy")
    private var proxy: ProxyConfig? = null

    @SerializedName("labels")
    private var labels: LabelsConfig? = null

    @SerializedName("version")
    private var version: VersionConfig? = null

    fun proxy(): ProxyConfig? = proxy

    fun labels(): LabelsConfig? = labels

    fun version(): VersionConfig? = version

    /**
     * True when any of the banner, report, params or ad sections is non-null; a config holding
     * only, say, winMsg or novCfg still returns false.
     */
    fun hasConfig(): Boolean {
        return bannerConfig != null || reportConfig != null || params != null || adConfig != null
    }
}
