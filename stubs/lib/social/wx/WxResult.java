// Stand-in for the vimedia social SDK's sign-in result (imported here as lib.social.wx.WxResult; the SDK is
// not to be had): a result code (1 is success) and a message.
package lib.social.wx;

public class WxResult {

    private final int code;
    private final String message;

    public WxResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WxResult{code=" + code + ", message=" + message + "}";
    }
}
