// Stand-in for the ad SDK's marker interface com.qq.e.base.IStart (the SDK is not to be had):
// an activity that implements it is the start screen (its creation starts the SDK's MMC).
package com.qq.e.base;

public interface IStart {
}
