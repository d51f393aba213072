// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADDefine (the SDK is not to be had):
// only the result codes that the app's ad callbacks compare against.
package com.vimedia.ad.common;

public final class ADDefine {

    private ADDefine() {
    }

    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
