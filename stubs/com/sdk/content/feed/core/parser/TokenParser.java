// Stand-in for the content-feed SDK token parser, which is not served here: no token is understood.
package com.sdk.content.feed.core.parser;

import com.sdk.content.feed.core.model.TokenConfig;

public final class TokenParser {
    private TokenParser() {
    }

    /** The SDK is absent, so no token yields settings. */
    public static TokenConfig parse(String token) {
        return null;
    }
}
