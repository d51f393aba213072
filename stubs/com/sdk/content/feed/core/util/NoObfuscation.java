// Stand-in for the content-feed SDK token decoder, which is not served here: it hands the text back unchanged.
package com.sdk.content.feed.core.util;

public final class NoObfuscation {
    private NoObfuscation() {
    }

    public static String decode(String text) {
        return text;
    }
}
