package app.ad.web;

import android.view.View;
import android.webkit.WebView;

import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public ReloadClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        oooo0ooO.o0Oo0O00(webNewsActivity, StringDecoder.decode(new byte[]{}, 153));
        AdWebViewModel adWebViewModel = (AdWebViewModel) webNewsActivity.getViewModel();
        WebView webView = ((Binding) webNewsActivity.getDataBinding()).webView;
        oooo0ooO.ooO0oOoO(webView, TextResources.decodeText(new byte[]{}, 225));
        String str = ((AdWebViewModel) webNewsActivity.getViewModel()).getCurrentUrl();
        if (str == null) {
            str = webNewsActivity.title;
        }
        adWebViewModel.loadUrl(webView, str);
    }
}
