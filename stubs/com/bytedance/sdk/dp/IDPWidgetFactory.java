// Stand-in for the ByteDance content (DP) SDK widget factory, which is not served here: its widgets hold no content.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget();
    }
}
