package app.news;

import app.lib.news.impl.R;

/** Colour resources of the news pages. */
public final class NewsColors {
    /** Text colours of a news channel tab (selected / not selected). */
    public static final int news_color_tab = R.color.news_color_tab;

    private NewsColors() {
    }
}
