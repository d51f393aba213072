// Stand-in for the vimedia SDK's com.vimedia.track.TrackManager (the SDK is not to be had):
// the tracking SDK. It has no server to report to, so every call is accepted and sends nothing.
package com.vimedia.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class TrackManager {

    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    /** Sets the SDK's active (debug) level; nothing is reported either way. */
    public void setActiveFlag(int flag) {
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
