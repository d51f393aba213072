// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.common.param.Utils (the SDK is not to be had):
// the SDK reads these values from its native library and config; the stand-in has none, so each
// read gives an empty string.
package com.vimedia.core.kinetic.common.param;

public final class Utils {

    private Utils() {
    }

    /** Turns the SDK's debug output on (1) or off (0); the stand-in writes none. */
    public static void setDB(int flag) {
    }

    public static String getChannel() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    /** The SDK fetches the second buy channel later; the stand-in has nothing to fetch. */
    public static void delaySetBuyChannel2() {
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_package_name() {
        return "";
    }

    public static String get_app_ver() {
        return "";
    }

    public static String get_appname() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }
}
