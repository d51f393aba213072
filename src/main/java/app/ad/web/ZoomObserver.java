/*
 * LiveData observer that applies the stored zoom level to the text size of the web news screen's
 * web view. The received response only triggers the update and its content is never read, because
 * the level is read from ZoomConfig each time.
 */
package app.ad.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.strings.StringDecoder;
import app.media.model2.ApiResponse;
import app.news.feature.ad.databinding.Binding;
import core.config.reader.zoom.ZoomConfig;
import common.text.TextResources;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ZoomObserver implements Observer {
    public final WebNewsActivity activity;

    public ZoomObserver(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebNewsActivity webNewsActivity = this.activity;
        ApiResponse apiResponse = (ApiResponse) obj;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 52));
        ZoomConfig zoomConfig = ZoomConfig.ZOOM_CONFIG;
        // Because the level is read on every change, a setting changed elsewhere takes effect on
        // the next emitted value.
        int zoomLevel = ZoomConfig.get().zoomLevel();
        AdWebViewModel adWebViewModel = (AdWebViewModel) webNewsActivity.getViewModel();
        WebView webView = ((Binding) webNewsActivity.getDataBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextResources.decodeText(new byte[]{}, 116));
        // The view model is only null-checked and none of its methods are called; the zoom is
        // applied straight to the web view's settings.
        Objects.requireNonNull(adWebViewModel);
        Intrinsics.checkNotNullParameter(webView, TextResources.decodeText(new byte[]{}, 155));
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, TextResources.decodeText(new byte[]{}, 120));
        // Levels 1 and 2 enlarge the text, any other level keeps the default size.
        settings.setTextZoom(zoomLevel != 1 ? zoomLevel != 2 ? 100 : 140 : 120);
    }
}
