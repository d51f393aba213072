// Stand-in for the vimedia ad SDK's ad error (imported here as app.sdk.ad.error.AdError; the SDK is not to be
// had): the SDK's code and message plus the ad network's own code and message for a failed load or show.
package app.sdk.ad.error;

public class AdError {

    private final String errorCode;
    private final String errorMsg;
    private final String platformCode;
    private final String platformMsg;

    public AdError(String errorCode, String errorMsg, String platformCode, String platformMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMsg() {
        return platformMsg;
    }

    public String summary() {
        return "code=" + errorCode + " msg=" + errorMsg + " platformCode=" + platformCode + " platformMsg=" + platformMsg;
    }
}
