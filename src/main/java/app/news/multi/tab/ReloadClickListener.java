/*
 * A click handler that makes its NewsMultiFragment load the news again through loadNews. The
 * fragment is fixed at construction and checked for null on each click before the call.
 */
package app.news.multi.tab;

import android.view.View;

import app.util.text.codec.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, StringCipher.decode(new byte[]{}, 151));
        newsMultiFragment.loadNews();
    }

    public ReloadClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

}
