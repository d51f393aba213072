// Stand-in for the content-feed SDK status holder, which is not served here: the SDK never starts.
package com.sdk.content.feed.core.state;

public final class SdkStatus {
    public static final SdkStatus INSTANCE = new SdkStatus();

    /** Not started. */
    public final int state = 0;

    private SdkStatus() {
    }
}
