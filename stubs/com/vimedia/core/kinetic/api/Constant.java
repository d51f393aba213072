// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.api.Constant (the SDK is not to be had):
// the config types and result codes handed to config listeners.
package com.vimedia.core.kinetic.api;

public final class Constant {

    private Constant() {
    }

    public enum CFGTYPE {
        CTYPE_AD,
        CTYPE_MM,
        CTYPE_GAME,
        CTYPE_XYX
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
