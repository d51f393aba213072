/*
 * Click handler that reloads the web news screen by asking its view model to load a URL into the
 * bound web view. The URL is the view model's current URL, or the activity's title field when no
 * current URL is set.
 */
package app.ad.web;

import android.view.View;
import android.webkit.WebView;

import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public ReloadClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 153));
        AdWebViewModel adWebViewModel = (AdWebViewModel) webNewsActivity.getViewModel();
        WebView webView = ((Binding) webNewsActivity.getDataBinding()).webView;
        // A missing webView binding fails here, before any load is attempted.
        Intrinsics.checkNotNullExpressionValue(webView, TextResources.decodeText(new byte[]{}, 225));
        String str = ((AdWebViewModel) webNewsActivity.getViewModel()).getCurrentUrl();
        // When no current URL is set, the activity's title field is passed to loadUrl as the
        // address instead.
        if (str == null) {
            str = webNewsActivity.title;
        }
        adWebViewModel.loadUrl(webView, str);
    }
}
