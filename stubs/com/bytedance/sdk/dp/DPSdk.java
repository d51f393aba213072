// Stand-in for the ByteDance content (DP) SDK entry point, which is not served here.
// init reports failure to the listener; the factory's widgets show an empty page.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(false);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
