// Stand-in for the Baidu mobads SDK's IBasicCPUData (one content/ad item of the CPU feed); not on Maven Central.
// The stand-in NativeCPUManager delivers no items, so nothing implements it here.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onPrivacyClick();

        void onPrivacyLpClose();

        void onPermissionShow();

        void onPermissionClose();

        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appStatus, int statusCode);

        void onNotifyPerformance(String arg);
    }
}
