// Stand-in for the vimedia social SDK's sign-in listener (imported here as lib.social.wx.UserInfoListener;
// the SDK is not to be had): it receives the result of SocialManager.login.
package lib.social.wx;

public interface UserInfoListener {
    void onResult(WxResult result);
}
