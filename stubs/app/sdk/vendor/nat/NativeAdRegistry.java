// Stand-in for the vimedia ad SDK's native ad registry (the SDK is not to be had): the native data by ad id, empty here.
package app.sdk.vendor.nat;

import java.util.HashMap;
import java.util.Map;

public class NativeAdRegistry {
    private static final NativeAdRegistry INSTANCE = new NativeAdRegistry();

    public final Map<Integer, NativeData> nativeDataMap = new HashMap<>();

    public static NativeAdRegistry getInstance() {
        return INSTANCE;
    }
}
