/*
 * Click handler on the web news screen; each click asks the held activity to go back or finish,
 * and the activity decides which.
 */
package app.ad.web;

import android.view.View;

import app.strings.StringDecoder;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public RefreshClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 241));
        // The clicked view is ignored, so every click makes this same single call.
        webNewsActivity.goBackOrFinish();
    }
}
