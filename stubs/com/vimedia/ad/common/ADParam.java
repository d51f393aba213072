// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (the SDK is not to be had):
// the data of one loaded ad and its status. The stand-in ADManager never hands one out (it has no fill),
// so these are plain fields with the status setters the app calls.
package com.vimedia.ad.common;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.error.AdError;

public class ADParam {

    public static final int ADItemStaus_Loading = 0;
    public static final int ADItemStaus_LoadFail = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadUnknow = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private int id;
    private float ecpm;
    private String positionName = "";
    private String type = "";
    private String strategyName = "";
    private String platformName = "";
    private final Map<String, String> extraMap = new HashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    private AdError loadError;
    private int status = ADItemStaus_Loading;
    private int lockStatus;
    private boolean discarded;

    public int getId() {
        return id;
    }

    public float getEcpm() {
        return ecpm;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public AdError getLoadError() {
        return loadError;
    }

    public boolean isDiscarded() {
        return discarded;
    }

    /** The app drew this ad itself: it now counts as opening. */
    public void onSelfShow() {
        status = ADItemStaus_Opening;
    }

    public void onADShow() {
        status = ADItemStaus_Opened;
    }

    public void setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess;
    }

    public void setStatusOpened() {
        status = ADItemStaus_Opened;
    }

    public void setStatusClosed() {
        status = ADItemStaus_Closed;
        discarded = true;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }
}
