// Stand-in for the ad SDK's marker interface com.qq.e.base.IInApp (the SDK is not to be had):
// an activity that implements it runs inside the app (it keeps the SDK active even when it is also an IOutApp).
package com.qq.e.base;

public interface IInApp {
}
