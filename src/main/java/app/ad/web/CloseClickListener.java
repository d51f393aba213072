package app.ad.web;

import android.view.View;

import common.text.TextResources;
import news.web.WebNewsActivity;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class CloseClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public CloseClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        oooo0ooO.o0Oo0O00(webNewsActivity, TextResources.decodeText(new byte[]{}, 203));
        webNewsActivity.finish();
    }
}
