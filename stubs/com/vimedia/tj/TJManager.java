// Stand-in for the vimedia SDK's com.vimedia.tj.TJManager (the SDK is not to be had):
// the event statistics SDK. It has no server to report to, so every call is accepted and sends nothing.
package com.vimedia.tj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;

public class TJManager {

    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    /** Reports an event with its parameters; there is no statistics server here. */
    public void event(Context context, String eventName, Map<String, String> params) {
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
}
