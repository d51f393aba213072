// Stand-in for the vimedia social SDK's user-info callback (imported here as app.pay.callback.PayCallback;
// the SDK is not to be had): it receives the user info of SocialManager.updateUserInfo, or null when there is none.
package app.pay.callback;

public interface PayCallback {
    void onPay(PayRequest request);
}
