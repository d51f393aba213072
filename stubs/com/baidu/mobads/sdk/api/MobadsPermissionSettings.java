// Stand-in for the Baidu mobads SDK's MobadsPermissionSettings; not on Maven Central. Keeps the flags it is given.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static boolean getPermissionReadDeviceID() {
        return readDeviceId;
    }

    public static boolean getPermissionAppList() {
        return appList;
    }
}
