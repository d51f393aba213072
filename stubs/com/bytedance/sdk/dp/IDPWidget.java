// Stand-in for a ByteDance content (DP) SDK widget, which is not served here: its page is empty.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    private final Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }
}
