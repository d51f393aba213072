/*
 * Builds a device description map for reporting. A lazy map holds fixed facts: brand, model, SDK
 * level, a ROM version read through a reflectively found Build method, the ROM name and the app
 * version. getDeviceInfo copies that map into a new HashMap and adds deviceId and the
 * getTrackingId result, so callers can change the result without touching the shared map. deviceId
 * is kept in an ExpiringValue and refilled when it yields null or empty.
 */
package app.device.info

import android.os.Build
import android.text.TextUtils
import app.ad.webview.impl.state.CreationState
import app.base.lib.config.build.BuildValues
import app.core.di.AppComponentHolder as ComponentHolder
import app.base.lib.core.util.common.ExpiringValue
import app.base.lib.core.util.common.StringUtil
import app.bootstrap.AppBootstrap
import app.util.CoroutineUtils as LazyDelegates
import app.config.xml.ReflectHelper
import app.rom.detect.core.RomUtils
import app.strings.StringDecoder
import app.strings.ByteStringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

/**
 * desc: 设备信息
 */
object DeviceInfoCache {
    /**
     * Only the deviceId getter fills this, setting value and timestamp together.
     */
    private val cache = ExpiringValue<String>(30000L)
    private val infoProvider: Lazy<Map<String, String>> = LazyDelegates.createLazy {
        val map = LinkedHashMap<String, String>()
        map.put(ByteStringDecoder.getResource(byteArrayOf(), 202), Build.BRAND)
        map.put(ByteStringDecoder.getResource(byteArrayOf(), 43), Build.MODEL)
        map.put(StringDecoder.getResource(byteArrayOf(), 133), Build.VERSION.SDK_INT.toString())
        val romKey = ByteStringDecoder.getResource(byteArrayOf(), 15)
        val helper = ReflectHelper()
        var propertyKey = ""
        // Later checks override earlier ones, so if several ROM matchers succeed the last one
        // picks the key; if none match, the key stays empty.
        if (RomUtils.matchesPrimaryRom()) {
            propertyKey = StringDecoder.getResource(byteArrayOf(), 36)
        }
        if (RomUtils.matchesSecondaryRom()) {
            propertyKey = StringDecoder.getResource(byteArrayOf(), 240)
        }
        if (RomUtils.matchesTertiaryRom()) {
            propertyKey = ByteStringDecoder.getResource(byteArrayOf(), 197)
        }
        if (RomUtils.matchesQuaternaryRom()) {
            propertyKey = ByteStringDecoder.getResource(byteArrayOf(), 175)
        }
        // 反射方法只查找一次并缓存
        if (helper.cachedMethod == null) {
            synchronized(helper) {
                if (helper.cachedMethod == null) {
                    var declaredMethod: Method?
                    try {
                        declaredMethod = Build::class.java
                                .getDeclaredMethod(StringDecoder.getResource(byteArrayOf(), 13), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        declaredMethod = null
                    }
                    // If the lookup failed, the helper stays unset and romVersion falls back to
                    // empty below.
                    if (declaredMethod != null) {
                        declaredMethod.isAccessible = true
                        helper.cachedMethod = declaredMethod
                    }
                }
            }
        }
        val method = helper.cachedMethod
        var romVersion: String
        if (method != null) {
            var result: String? = null
            try {
                // Invoked as a static method with a null receiver and the ROM-specific key; a null
                // result becomes an empty string.
                result = method.invoke(null, propertyKey) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            romVersion = result ?: ""
        } else {
            romVersion = ""
        }
        // An empty result, or one equal to a decoded placeholder, is normalized to empty, so the
        // ROM key always maps to a non-null string.
        if (TextUtils.isEmpty(romVersion) || ByteStringDecoder.getResource(byteArrayOf(), 113).equals(romVersion)) {
            romVersion = ""
        }
        map.put(romKey, romVersion)
        map.put(StringDecoder.getResource(byteArrayOf(), 253), RomUtils.getRomInfo().name)
        map.put(ByteStringDecoder.getResource(byteArrayOf(), 158), AppBootstrap.getAppVersion())
        map
    }
    /**
     * On a miss, picks one of two decoded values depending on CreationState and stores it with the
     * current time. A later change of CreationState therefore shows only after the cache again
     * yields null or empty.
     */
    val deviceId: String
        get() {
            var v = cache.get()
            if (v == null || v.isEmpty()) {
                if (CreationState.isCreated()) {
                    v = ByteStringDecoder.getResource(byteArrayOf(), 161)
                } else {
                    v = StringDecoder.getResource(byteArrayOf(), 3)
                }
                cache.value = v
                cache.timestamp = System.currentTimeMillis()
            }
            return v
        }

    /**
     * 获取设备相关信息
     *
     * @return 映射集
     */
    fun getDeviceInfo(prependAppInfo: Boolean): HashMap<String, String> {
        // A failure while filling is logged, and the map returns with whatever entries were
        // already added, possibly none.
        val info = HashMap<String, String>()
        try {
            info.putAll(infoProvider.value)
            info.put(ByteStringDecoder.getResource(byteArrayOf(), 119), deviceId)
            info.put(ByteStringDecoder.getResource(byteArrayOf(), 159), getTrackingId(prependAppInfo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return info
    }

    /**
     * Returns empty until readyState holds true. With prependAppInfo, the lowercased process name
     * is returned unfiltered; it is empty before AppBootstrap is initialized. Without it, the name
     * is kept only if it starts with one of the two BuildValues markers.
     */
    fun getTrackingId(prependAppInfo: Boolean): String {
        if (AppBootstrap.readyState.value != true) return ""
        val processName: String
        if (AppBootstrap.isInit) {
            processName = StringUtil.toNullSafetyString(ComponentHolder.baseAppComponent.processName())
                    .lowercase(Locale.getDefault())
        } else {
            processName = ""
        }
        if (prependAppInfo) {
            return processName
        }
        if (!processName.startsWith(BuildValues.primaryMarker())
                && !processName.startsWith(BuildValues.secondaryMarker())) {
            return ""
        }
        return processName
    }

}
