// Stand-in for the vimedia SDK's com.vimedia.extensions.ExtentionManager (the SDK is not to be had):
// the SDK's extension modules. None are present, so every call is accepted and does nothing.
package com.vimedia.extensions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ExtentionManager {

    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
