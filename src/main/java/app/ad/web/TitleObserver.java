package app.ad.web;

import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import androidx.lifecycle.Observer;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class TitleObserver implements Observer {
    public final WebNewsActivity activity;

    public TitleObserver(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebNewsActivity webNewsActivity = this.activity;
        String str = (String) obj;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        oooo0ooO.o0Oo0O00(webNewsActivity, TextResources.decodeText(new byte[]{}, 147));
        if (str != null) {
            ((Binding) webNewsActivity.getDataBinding()).titleView.setText(str);
        }
    }
}
