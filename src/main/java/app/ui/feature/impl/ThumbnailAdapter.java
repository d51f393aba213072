package app.ui.feature.impl;

import android.inctsyqg.ojctsapple.R;

/** Layout ids of the pipe module's web pages, as its binding mapper names them. */
public final class ThumbnailAdapter {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;

    private ThumbnailAdapter() {
    }
}
