// Stand-in for the Baidu mobads SDK's CpuLpFontSize (content landing-page font size); not on Maven Central.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
