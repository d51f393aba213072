/*
 * Gson models of three parts of the app config: the proxy part with its ad-slot lists, times,
 * limits and version strings, the labels part with each label's name and frequency, and the
 * version part. Each field is filled from the JSON key in its SerializedName and read through a
 * getter, with versionLimit the one public property. These classes have a no-argument constructor,
 * so Gson runs the initializers, and a key missing from the JSON leaves its field at the value set
 * here.
 */
package app.config.model

import app.config.remote.RemoteConfig2
import com.google.gson.annotations.SerializedName

/** The "proxy" part of the app config: its ad slots, times, limits and versions, as the developer console shows them. */
class ProxyConfig {
    /**
     * Starts at -1, as start, end and update do, so a missing key reads as -1 rather than 0.
     */
    @SerializedName("flag") private val flag: Int = -1
    @SerializedName("id") private val id: String? = null
    @SerializedName("priority") private val priority: Int = 0
    @SerializedName("primary") private val primary: List<RemoteConfig2.AdSlot>? = null
    @SerializedName("notify") private val notify: List<RemoteConfig2.AdSlot>? = null
    @SerializedName("start") private val start: Long = -1L
    @SerializedName("end") private val end: Long = -1L
    @SerializedName("update") private val update: Long = -1L
    /**
     * Read directly as a property, unlike countLimit; both are 50 when their key is absent.
     */
    @SerializedName("versionLimit") val versionLimit: Int = 50
    @SerializedName("countLimit") private val countLimit: Int = 50
    @SerializedName("sdkVer") private val sdkVersion: String? = null
    @SerializedName("sdkVerGroup") private val sdkVersionGroup: String? = null
    @SerializedName("childVer") private val childVersion: String? = null
    @SerializedName("childVerGroup") private val childVersionGroup: String? = null
    @SerializedName("switches") private val switches: List<String>? = null

    fun flagValue(): Int = flag
    fun proxyId(): String? = id
    fun priority(): Int = priority
    fun primaryEntries(): List<RemoteConfig2.AdSlot>? = primary
    fun notifyEntries(): List<RemoteConfig2.AdSlot>? = notify
    fun startTime(): Long = start
    fun endTime(): Long = end
    fun updateTime(): Long = update
    fun countLimit(): Int = countLimit
    fun sdkVersion(): String? = sdkVersion
    fun sdkVersionGroup(): String? = sdkVersionGroup
    fun childVersion(): String? = childVersion
    fun childVersionGroup(): String? = childVersionGroup
    fun switches(): List<String>? = switches
}

/** The "labels" part of the app config: labels and how often each is shown. */
class LabelsConfig {
    /**
     * Off, with labels null, unless the JSON sends them.
     */
    @SerializedName("enabled") private val enabled: Boolean = false
    @SerializedName("list") private val labels: List<Label>? = null

    fun isEnabled(): Boolean = enabled
    fun labels(): List<Label>? = labels

    class Label {
        @SerializedName("name") private val name: String = ""
        @SerializedName("freq") private val frequency: String = ""

        fun name(): String = name
        fun frequency(): String = frequency
    }
}

/** The "version" part of the app config: the config's version name and code. */
class VersionConfig {
    @SerializedName("name") private val versionName: String? = null
    @SerializedName("code") private val versionCode: Int = 0

    fun versionName(): String? = versionName
    fun versionCode(): Int = versionCode
}
