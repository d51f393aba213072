// Stand-in for the vimedia SDK's com.vimedia.push.PHManager (the SDK is not to be had):
// the push SDK. There is no push service here: nothing is registered and no message arrives.
package com.vimedia.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PHManager {

    private static final PHManager INSTANCE = new PHManager();

    public static PHManager getInstance() {
        return INSTANCE;
    }

    public void init() {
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
