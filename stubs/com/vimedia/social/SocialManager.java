// Stand-in for the vimedia social SDK's com.vimedia.social.SocialManager (the SDK is not to be had):
// no social platform (WeChat and the like) is behind it. Sign-in answers with a failed result, user info
// answers with none, sharing is not supported, and the lifecycle calls do nothing.
package com.vimedia.social;

import android.app.Activity;

import java.util.Map;

import app.pay.callback.PayCallback;
import lib.social.wx.UserInfoListener;
import lib.social.wx.WxResult;

public class SocialManager {

    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    /** Signs in on the given platform; there is none here, so the listener gets a failed result. */
    public void login(int platform, UserInfoListener listener) {
        if (listener != null) {
            listener.onResult(new WxResult(-1, "social platform not available"));
        }
    }

    /** Fetches the signed-in user's info; nobody is signed in, so the callback gets none. */
    public void updateUserInfo(int platform, PayCallback callback) {
        if (callback != null) {
            callback.onPay(null);
        }
    }

    public boolean isSupportSocialAgent(int platform) {
        return false;
    }

    /** Shares through the social agent; isSupportSocialAgent says there is none, so nothing is sent. */
    public void share(Map<String, String> params) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
