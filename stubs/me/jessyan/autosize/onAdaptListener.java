// Stands in for me.jessyan.autosize.onAdaptListener of AndroidAutoSize (not on Maven Central).
package me.jessyan.autosize;

import android.app.Activity;

/** Told before and after a page is adapted to the design size. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
