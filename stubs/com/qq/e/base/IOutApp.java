// Stand-in for the ad SDK's marker interface com.qq.e.base.IOutApp (the SDK is not to be had):
// an activity that implements it is shown outside the app (the SDK is not marked active for it).
package com.qq.e.base;

public interface IOutApp {
}
