// Stand-in for the vimedia ad SDK's native ad manager (the SDK is not to be had): it has no native ad data for any param.
package app.sdk.vendor.nat;

import com.vimedia.ad.common.ADParam;

public class ItemType {
    private static final ItemType INSTANCE = new ItemType();

    public static ItemType getInstance() {
        return INSTANCE;
    }

    public NativeData getNativeData(ADParam param) {
        return NativeAdRegistry.getInstance().nativeDataMap.get(param.getId());
    }
}
