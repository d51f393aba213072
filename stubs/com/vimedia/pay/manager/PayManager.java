// Stand-in for the vimedia SDK's com.vimedia.pay.manager.PayManager (the SDK is not to be had):
// the billing SDK. Nothing here can be bought: no purchase is made and nothing counts as paid.
package com.vimedia.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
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
