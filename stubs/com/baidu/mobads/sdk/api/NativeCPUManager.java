// Stand-in for the Baidu mobads SDK's NativeCPUManager (content feed loader); not on Maven Central.
// loadAd reports an error (no fill) through the listener it was given; it loads and shows nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_NO_FILL = 40001;

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int page, int channelId, boolean isShowAd) {
        if (listener != null) {
            listener.onAdError("no fill", ERROR_NO_FILL);
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
