// Stand-in for the content-feed SDK token settings, which are not served here.
package com.sdk.content.feed.core.model;

public final class TokenConfig {
}
