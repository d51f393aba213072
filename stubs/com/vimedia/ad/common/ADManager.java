// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (the SDK is not to be had):
// it has no ad networks behind it, so nothing is ever ready, a load answers "no this position" (-1)
// and nothing is shown. The lifecycle calls are accepted and do nothing.
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.sdk.ad.error.AdError;

public class ADManager {

    /** Listener for the results and status changes of the SDK's ads. */
    public interface oOOooOoo {
        void o0000oO(ADParam adParam, ADDefine.ADResult result, AdError exInfo);

        void ooO0oOoO(ADParam adParam);

        void oO0O0OoO(ADParam adParam, int status);

        void oOOooOoo(ADParam adParam);
    }

    private static final ADManager INSTANCE = new ADManager();

    private oOOooOoo paramCallback;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(oOOooOoo callback) {
        paramCallback = callback;
    }

    public void init() {
    }

    /** Returns a session id, or -1 ("no this position"): no position is configured here. */
    public int loadAD(String positionName) {
        return -1;
    }

    public int loadAD(String positionName, int weight, int timeout) {
        return -1;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    public ADParam getReadyParam(String positionName) {
        return null;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }

    public void activityOnDestory(Activity activity) {
    }
}
