/*
 * Holds one remote configuration object whose private fields are filled by key: @ConfigKey on most
 * fields, and Gson's @SerializedName, imported as KeyAlias, on some AdSlot fields. Plain getters
 * expose the fields. Parsing helpers turn text into numbers with fallbacks, and enabled checks
 * compare a field with a decoded constant. Several read-only numbers come from CachedConfigValue
 * delegates, each built from a default Callable and a loader Callable that reads a getter,
 * discards empty text and parses the rest. The TTL delegates share DefaultTtlCallable, which reads
 * the "e" setting of the same instance. Transient fields hold parse results, using -1 as the "not
 * parsed yet" mark.
 */
package app.config.remote

import com.google.gson.annotations.SerializedName as KeyAlias
import app.support.config.value.delegate.cache.CachedConfigValue
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import java.util.concurrent.Callable
import app.strings.StringDecoder

class RemoteConfig2 {
    @delegate:Transient
    val cohortTtl: Long by CachedLongProperty(Callable {
        // The loader reads the "s" text; empty text or text equal to the decoded constant becomes
        // null, and anything else goes through toLongOrNull, so "300" gives 300 and "5m" gives
        // null.
        val s = getSessionTimeout()
        val t = if (s.isNullOrEmpty() || s == ByteStringDecoderAlt.decode(byteArrayOf(), 133)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val region2Ttl: Long by CachedLongProperty(Callable {
        // Same loader shape over the "t" text.
        val s = getTimeoutLabel()
        val t = if (s.isNullOrEmpty() || s == StringDecoder.decodeText(byteArrayOf(), 102)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val langTtl: Long by CachedLongProperty(Callable {
        // Same loader shape over the "u" text.
        val s = getValueU()
        val t = if (s.isNullOrEmpty() || s == StringDecoder.decodeText(byteArrayOf(), 218)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val cachedTtl: Long by CachedLongProperty(Callable {
        // Same loader shape over "a2"; that getter is nullable, so isNullOrEmpty also covers a
        // missing key.
        val s = getValueA2()
        val t = if (s.isNullOrEmpty() || s == StringDecoder.decodeText(byteArrayOf(), 55)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val defaultTtlC: Long by CachedLongProperty(Callable {
        val s = ""
        val t = if (s.isEmpty() || s == StringDecoder.decodeText(byteArrayOf(85), 101)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val defaultTtlA: Long by CachedLongProperty(Callable {
        val s = ""
        val t = if (s.isEmpty() || s == StringDecoder.decodeText(byteArrayOf(-127), 177)) null else s
        t?.toLongOrNull()
    })

    @delegate:Transient
    val defaultTtlB: Long by CachedLongProperty(Callable {
        val s = ""
        val t = if (s.isEmpty() || s == ByteStringDecoderAlt.decode(byteArrayOf(), 229)) null else s
        t?.toLongOrNull()
    })

    /**
     * The loader reads "v", turns empty text into null, parses an Int and raises it to at least 1:
     * "20" gives 20, "0" and "-5" give 1, and "abc" gives null; IntValueCallable(50) is the
     * delegate's other Callable.
     */
    @delegate:Transient
    val pageLayoutLimit: Int by CachedConfigValue<Int>(IntValueCallable(50), Callable {
        val s = getPageSizeText().takeIf { !it.isNullOrEmpty() }
        val n = s?.toIntOrNull()
        n?.let { maxOf(it, 1) }
    })

    /**
     * Same parse-and-clamp over the "x" text.
     */
    @delegate:Transient
    var themeLimit: Int by CachedConfigValue<Int>(IntValueCallable(50), Callable {
        val s = getFlavor().takeIf { !it.isNullOrEmpty() }
        val n = s?.toIntOrNull()
        n?.let { maxOf(it, 1) }
    })

    /**
     * Same parse-and-clamp over the "w" text.
     */
    @delegate:Transient
    var testGroupLimit: Int by CachedConfigValue<Int>(IntValueCallable(50), Callable {
        val s = getThemeName().takeIf { !it.isNullOrEmpty() }
        val n = s?.toIntOrNull()
        n?.let { maxOf(it, 1) }
    })

    /**
     * Same parse-and-clamp over the nullable "b2" text.
     */
    @delegate:Transient
    var bannerLimit: Int by CachedConfigValue<Int>(IntValueCallable(50), Callable {
        val s = getValueB2().takeIf { !it.isNullOrEmpty() }
        val n = s?.toIntOrNull()
        n?.let { maxOf(it, 1) }
    })

    /**
     * The Long version of the clamp over the "k" text, so "0" gives 1L; LongValueCallable(120L) is
     * the delegate's other Callable.
     */
    @delegate:Transient
    val timeoutMs: Long by CachedConfigValue<Long>(LongValueCallable(120L), Callable {
        val s = getApiKey().takeIf { !it.isNullOrEmpty() }
        val n = s?.toLongOrNull()
        n?.let { maxOf(it, 1L) }
    })

    fun getThemeName(): String = themeName

    fun getLang2(): String = lang2

    fun getTimeoutLabel(): String = timeoutLabel

    /**
     * Any text that is not a valid Int, including empty text or a value beyond Int range, gives 3.
     */
    fun getRetryCount(): Int {
        val n = retryCountText.toIntOrNull()
        return n ?: 3
    }

    fun getLeftBanners(): List<AdSlot>? = leftBanners

    fun getValueD2(): String? = valueD2

    fun getValueA7(): String? = valueA7

    /**
     * Enabled checks are exact, case-sensitive String equality with a decoded constant, so
     * surrounding whitespace or different casing in the config counts as disabled.
     */
    fun isValueI1Enabled(): Boolean = valueI1 == ByteStringDecoderAlt.decode(byteArrayOf(), 59)

    fun getCtaText(): String = ctaText

    fun getSessionData(): String? = sessionData

    fun getPageSizeLimitText(): String = pageSizeLimitText

    fun getValueA3(): String? = valueA3

    fun getFlavor(): String = flavor

    fun getNavBanners(): List<AdSlot>? = navBanners

    fun getValueU(): String = valueU

    fun getValueE2(): String? = valueE2

    fun getPollIntervalText(): String = pollIntervalText

    fun getTitle(): String? = title

    fun getValueH1(): String = valueH1

    fun getPageSizeText(): String = pageSizeText

    fun isValueG2Enabled(): Boolean = valueG2 == StringDecoder.decodeText(byteArrayOf(), 193)

    fun isLang2Enabled(): Boolean = lang2 == ByteStringDecoderAlt.decode(byteArrayOf(), 159)

    fun isCohortTtlEnabled(): Boolean = cohortTtlText == StringDecoder.decodeText(byteArrayOf(), 208)

    fun getOpenUrl(): String? = openUrl

    fun getValueA5(): String = valueA5

    fun getStyleConfig(): OpenConfig? = styleConfig

    /** Whether the style config names a deep link to open. */
    fun hasDeepLinkUrl(): Boolean = !styleConfig?.deepLinkUrl.isNullOrEmpty()

    // Parses the "e" value once; 0 when it is missing or not a number.
    fun getSessionDelay(): Long {
        // -1 means not parsed yet, and any result, including 0, is stored so later calls skip
        // parsing; the text is read as an Int, so "5000000000" gives 0, and a configured "-1"
        // matches the mark and is parsed again on every call.
        if (cachedDelay == -1L) {
            val n = sessionData?.toIntOrNull()
            cachedDelay = n?.toLong() ?: 0L
        }
        return cachedDelay
    }

    fun getHeaderBanners(): List<AdSlot>? = headerBanners

    fun getApiKey(): String = apiKey

    fun getValueA8(): String? = valueA8

    fun getBackupUrl(): String = backupUrl

    fun getValueB2(): String? = valueB2

    fun getValueA4(): String = valueA4

    fun getMiddleBanners(): List<AdSlot>? = middleBanners

    fun getTrackingId(): String? = trackingId

    fun getValueC2(): String = valueC2

    fun getShareUrl(): String = shareUrl

    fun getInterstitials(): List<AdSlot>? = interstitials

    fun getCloseUrl(): String? = closeUrl

    fun getCohortText(): String = cohortText

    fun isCtaTextEnabled(): Boolean = ctaText == ByteStringDecoderAlt.decode(byteArrayOf(), 99)

    fun getFloatingBanners(): List<AdSlot>? = floatingBanners

    fun isPageSizeLimitEnabled(): Boolean = pageSizeLimitText == StringDecoder.decodeText(byteArrayOf(), 246)

    fun getValueA2(): String? = valueA2

    fun getRetryCountText(): String = retryCountText

    fun getSessionTimeout(): String = sessionTimeout

    /**
     * Same fallback rule as getRetryCount, but read from the separate "e1" text.
     */
    fun getPollInterval(): Int {
        val n = pollIntervalText.toIntOrNull()
        return n ?: 3
    }

    fun getValueA6(): String? = valueA6

    fun getValueI1(): String = valueI1

    fun getLocale(): String = locale

    fun getRightBanners(): List<AdSlot>? = rightBanners

    /** Seconds that a timed limit lasts (config key "f", otherwise unread); empty when not configured. */
    val dataEndpoint: String
        get() = valueF

    /**
     * One banner entry in the slot lists; its priority text is parsed to an Int on demand and kept
     * in priorityValue.
     */
    class AdSlot {
        @KeyAlias("path")
        private var paths: List<String>? = null

        @ConfigKey("k1")
        private var name: String = ""

        @ConfigKey("l1")
        private var priority: String = ""

        @KeyAlias("outNewsSw")
        private var outNewsSwitch: String = ""

        @ConfigKey("m1")
        private var weight: String = ""

        @KeyAlias("close")
        private var close: String? = StringDecoder.decodeText(byteArrayOf(), 79)

        /**
         * Transient keeps Gson from reading or writing this cache, and -1 means the priority has
         * not been parsed yet.
         */
        @JvmField
        @Transient
        var priorityValue: Int = -1

        fun getPaths(): List<String>? = paths

        fun getName(): String = name

        fun getPriority(): String = priority

        fun getClose(): String? = close

        fun getPriorityValue(): Int {
            // A parsed number is stored; unparseable priority text leaves -1, so the parse is
            // retried on each call and -1 is returned.
            if (priorityValue == -1) {
                val n = priority.toIntOrNull()
                if (n != null) priorityValue = n
            }
            return priorityValue
        }

        fun hasClose(): Boolean {
            val value = close
            // True only when close is non-null, non-empty and exactly equal to the decoded
            // constant.
            return !value.isNullOrEmpty() && value == ByteStringDecoderAlt.decode(byteArrayOf(), 160)
        }

        fun setClose(close: String?) {
            this.close = close
        }

        fun setName(name: String) {
            this.name = name
        }

        /**
         * Builds the entry's name, priority and path list between decoded separators, then returns
         * whatever BuilderTextDecoder.decodeWith produces from that builder, not
         * builder.toString() directly.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decodeText(byteArrayOf(), 42))
            builder.append(name)
            builder.append(ByteStringDecoderAlt.decode(byteArrayOf(), 184))
            builder.append(priority)
            builder.append(ByteStringDecoderAlt.decode(byteArrayOf(), 239))
            builder.append(paths)
            return BuilderTextDecoder.decodeWith(byteArrayOf(), 187, builder)
        }
    }

    // Default value: the "e" setting in seconds, 60 when it can't be parsed.
    inner class DefaultTtlCallable : Callable<Long> {
        override fun call(): Long {
            val value = getSessionData().takeIf { !it.isNullOrEmpty() }
            // Empty or missing "e" text first falls back to a decoded constant, which is then
            // parsed too; "90" gives 90, and text that fails toLongOrNull gives 60. As an inner
            // class, it reads the current instance's value each time it is called.
            val seconds = (value ?: StringDecoder.decodeText(byteArrayOf(), 65)).toLongOrNull()
            return seconds ?: 60L
        }
    }

    /**
     * Supplies a new DefaultTtlCallable bound to this instance as the default for each TTL
     * delegate; being inner, it can only be created from within an instance.
     */
    inner class CachedLongProperty(callable: Callable<Long?>) : CachedConfigValue<Long>(
        DefaultTtlCallable(),
        callable
    )

    @ConfigKey("p")
    private var title: String? = null

    @ConfigKey("lotteStyleCtr")
    private var styleConfig: OpenConfig? = null

    @ConfigKey("h")
    private var headerBanners: List<AdSlot>? = null

    @ConfigKey("m")
    private var middleBanners: List<AdSlot>? = null

    @ConfigKey("n")
    private var navBanners: List<AdSlot>? = null

    @ConfigKey("l")
    private var leftBanners: List<AdSlot>? = null

    @ConfigKey("i")
    private var interstitials: List<AdSlot>? = null

    @ConfigKey("o")
    private var openUrl: String? = null

    @ConfigKey("r")
    private var closeUrl: String? = null

    @ConfigKey("q")
    private var trackingId: String? = null

    @ConfigKey("j")
    private var rightBanners: List<AdSlot>? = null

    @ConfigKey("f2")
    private var floatingBanners: List<AdSlot>? = null

    /**
     * Backing field for dataEndpoint, and empty when the key is absent.
     */
    @ConfigKey("f")
    private var valueF: String = ""

    @ConfigKey("g")
    private var locale: String = ""

    /**
     * Source text for timeoutMs, parsed as a Long and clamped to at least 1.
     */
    @ConfigKey("k")
    private var apiKey: String = StringDecoder.decodeText(byteArrayOf(), 23)

    @ConfigKey("g2")
    private var valueG2: String = ByteStringDecoderAlt.decode(byteArrayOf(), 161)

    @ConfigKey("z")
    private var ctaTextValue: String = ByteStringDecoderAlt.decode(byteArrayOf(), 131)

    @ConfigKey("a1")
    private var ctaText: String = ByteStringDecoderAlt.decode(byteArrayOf(), 111)

    /**
     * Read by getSessionDelay as an Int and by DefaultTtlCallable as a Long, so the same text can
     * give different results past Int range.
     */
    @ConfigKey("e")
    private var sessionData: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 177)

    @ConfigKey("s")
    private var sessionTimeout: String = StringDecoder.decodeText(byteArrayOf(), 103)

    @ConfigKey("t")
    private var timeoutLabel: String = ByteStringDecoderAlt.decode(byteArrayOf(), 63)

    @ConfigKey("u")
    private var valueU: String = ByteStringDecoderAlt.decode(byteArrayOf(), 224)

    /**
     * Source text for pageLayoutLimit.
     */
    @ConfigKey("v")
    private var pageSizeText: String = ByteStringDecoderAlt.decode(byteArrayOf(), 131)

    @ConfigKey("w")
    private var themeName: String = ByteStringDecoderAlt.decode(byteArrayOf(), 96)

    @ConfigKey("x")
    private var flavor: String = ByteStringDecoderAlt.decode(byteArrayOf(), 127)

    @ConfigKey("y")
    private var cohortTtlText: String = ByteStringDecoderAlt.decode(byteArrayOf(), 82)

    @ConfigKey("b1")
    private var backupUrl: String = StringDecoder.decodeText(byteArrayOf(), 102)

    @ConfigKey("c1")
    private var shareUrl: String = ""

    @ConfigKey("d1")
    private var retryCountText: String = StringDecoder.decodeText(byteArrayOf(), 199)

    @ConfigKey("e1")
    private var pollIntervalText: String = StringDecoder.decodeText(byteArrayOf(), 62)

    @ConfigKey("f1")
    private var pageSizeLimitText: String = StringDecoder.decodeText(byteArrayOf(), 161)

    @ConfigKey("h1")
    private var valueH1: String = ByteStringDecoderAlt.decode(byteArrayOf(), 134)

    @ConfigKey("g1")
    private var cohortText: String = ""

    @ConfigKey("i1")
    private var valueI1: String = ByteStringDecoderAlt.decode(byteArrayOf(), 62)

    @ConfigKey("j1")
    private var lang2: String = ByteStringDecoderAlt.decode(byteArrayOf(), 198)

    /**
     * Parse cache for getSessionDelay; transient, so Gson skips it. Because it is a public
     * JvmField, setting it back to -1 makes the next call parse "e" again.
     */
    @JvmField
    @Transient
    var cachedDelay: Long = -1L

    @ConfigKey("a2")
    private var valueA2: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 247)

    @ConfigKey("a3")
    private var valueA3: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 50)

    @ConfigKey("b2")
    private var valueB2: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 54)

    @ConfigKey("a4")
    private var valueA4: String = StringDecoder.decodeText(byteArrayOf(), 38)

    @ConfigKey("a5")
    private var valueA5: String = StringDecoder.decodeText(byteArrayOf(), 114)

    @ConfigKey("a6")
    private var valueA6: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 185)

    @ConfigKey("a7")
    private var valueA7: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 55)

    @ConfigKey("a8")
    private var valueA8: String? = StringDecoder.decodeText(byteArrayOf(), 105)

    @ConfigKey("a9")
    private var valueA9: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 224)

    @ConfigKey("c2")
    private var valueC2: String = ByteStringDecoderAlt.decode(byteArrayOf(), 137)

    @ConfigKey("d2")
    private var valueD2: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 52)

    @ConfigKey("e2")
    private var valueE2: String? = ByteStringDecoderAlt.decode(byteArrayOf(), 124)

}
