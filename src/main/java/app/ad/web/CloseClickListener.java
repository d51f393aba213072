/*
 * Click handler that closes the web news screen: it keeps the activity given to its constructor
 * and, on each click, null-checks that activity and then finishes it.
 */
package app.ad.web;

import android.view.View;

import common.text.TextResources;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public CloseClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, TextResources.decodeText(new byte[]{}, 203));
        // The activity is ended outright, and the clicked view is never read.
        webNewsActivity.finish();
    }
}
