// Stand-in for the support library's android.support.v4.app.Fragment, which ARouter 1.5.2 (built before
// AndroidX; an Android build would jetify it) checks a routed fragment against. The app's fragments are
// androidx fragments, never one of these, so ARouter hands them back as it made them.
package android.support.v4.app;

public class Fragment {
}
