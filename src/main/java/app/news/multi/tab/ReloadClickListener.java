package app.news.multi.tab;

import android.view.View;

import app.util.text.codec.cipher.StringCipher;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        oooo0ooO.o0Oo0O00(newsMultiFragment, StringCipher.decode(new byte[]{}, 151));
        newsMultiFragment.loadNews();
    }

    public ReloadClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }

}
