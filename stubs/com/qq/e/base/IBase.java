// Stand-in for the ad SDK's marker interface com.qq.e.base.IBase (the SDK is not to be had):
// an activity that implements it is one of the app's own screens.
package com.qq.e.base;

public interface IBase {
}
