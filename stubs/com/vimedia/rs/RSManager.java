// Stand-in for the vimedia SDK's remote-settings module com.vimedia.rs.RSManager (the SDK is not to be had):
// there is no remote settings server, so init fetches nothing and the result listener is never called.
package com.vimedia.rs;

import android.app.Application;

public class RSManager {

    /** Receives the remote settings results; the SDK's callbacks all have default bodies. */
    public interface RSResultListener {
    }

    private static final RSManager INSTANCE = new RSManager();

    private RSResultListener resultListener;

    public static RSManager getInstance() {
        return INSTANCE;
    }

    public void setResultListener(RSResultListener listener) {
        resultListener = listener;
    }

    public void init() {
    }

    public void applicationOnCreate(Application application) {
    }
}
