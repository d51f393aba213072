package app.ad.web;

import android.view.View;

import app.strings.StringDecoder;
import news.web.WebNewsActivity;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class RefreshClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public RefreshClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebNewsActivity webNewsActivity = this.activity;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        oooo0ooO.o0Oo0O00(webNewsActivity, StringDecoder.decode(new byte[]{}, 241));
        webNewsActivity.goBackOrFinish();
    }
}
