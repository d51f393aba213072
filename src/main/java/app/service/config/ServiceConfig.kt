/*
 * Describes one service entry as a value: an IntPair key, an enabled flag, retry and cache flags,
 * and three Callable providers for a class, the app environment and a name. The providers are
 * stored without being invoked, so nothing is resolved until a caller calls them. equals and
 * hashCode cover all seven fields, so two configs act as the same map key or set member only when
 * every field matches.
 */
package app.service.config

import app.platform.core.device.system.environment.EnvironmentInfo
import app.strings.builder.util.StringBuilderFinisher
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import app.strings.StringDecoder
import java.util.concurrent.Callable

/**
 * Only key and classProvider lack defaults; every flag defaults to false, the environment comes
 * from InstanceProvider and the name comes from DefaultNameProvider.
 */
class ServiceConfig(
    enabled: Boolean = false,
    key: IntPair,
    classProvider: Callable<Class<*>>,
    instanceProvider: Callable<EnvironmentInfo.AppEnvironment> = InstanceProvider,
    retryable: Boolean = false,
    cacheable: Boolean = false,
    nameProvider: Callable<String> = DefaultNameProvider
) {
    @JvmField val enabled: Boolean
    @JvmField val key: IntPair
    @JvmField val classProvider: Callable<Class<*>>
    @JvmField val instanceProvider: Callable<EnvironmentInfo.AppEnvironment>

    @JvmField val retryable: Boolean
    @JvmField val cacheable: Boolean
    @JvmField val nameProvider: Callable<String>

    init {
        this.enabled = enabled
        this.key = key
        this.classProvider = classProvider
        this.instanceProvider = instanceProvider
        this.retryable = retryable
        this.cacheable = cacheable
        this.nameProvider = nameProvider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceConfig) return false
        // Providers are compared by their own equals, so two separately created lambdas with the
        // same body make configs unequal unless both configs share one provider instance, such as
        // InstanceProvider.
        return enabled == other.enabled &&
               key == other.key &&
               classProvider == other.classProvider &&
               instanceProvider == other.instanceProvider &&
               retryable == other.retryable &&
               cacheable == other.cacheable &&
               nameProvider == other.nameProvider
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, with each boolean counted as
        // 0 or 1; for example, enabled true and key (1, 2) give 31 * 1 + 33 = 64 before the
        // providers are mixed in.
        var result = if (enabled) 1 else 0
        result = 31 * result + key.hashCode()
        result = 31 * result + classProvider.hashCode()
        result = 31 * result + instanceProvider.hashCode()
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + (if (cacheable) 1 else 0)
        result = 31 * result + nameProvider.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStringDecoderAlt.decode(byteArrayOf(), 75))
        sb.append(enabled)
        sb.append(StringDecoder.decodeText(byteArrayOf(), 160))
        sb.append(key)
        sb.append(StringDecoder.decodeText(byteArrayOf(), 97))
        sb.append(classProvider)
        sb.append(StringDecoder.decodeText(byteArrayOf(), 213))
        sb.append(instanceProvider)
        sb.append(ByteStringDecoderAlt.decode(byteArrayOf(), 218))
        sb.append(retryable)
        sb.append(StringDecoder.decodeText(byteArrayOf(), 111))
        sb.append(cacheable)
        sb.append(ByteStringDecoderAlt.decode(byteArrayOf(), 86))
        sb.append(nameProvider)
        // A decoded label comes before each field value, and the finisher produces the final
        // string from the builder.
        return StringBuilderFinisher.finish(byteArrayOf(106), 67, sb)
    }
}
