package app.ad.web;

import android.widget.ProgressBar;

import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import androidx.lifecycle.Observer;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

public final class ProgressObserver implements Observer {
    public final WebNewsActivity activity;

    public ProgressObserver(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebNewsActivity webNewsActivity = this.activity;
        Integer num = (Integer) obj;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        oooo0ooO.o0Oo0O00(webNewsActivity, StringDecoder.decode(new byte[]{}, 34));
        ProgressBar progressBar = ((Binding) webNewsActivity.getDataBinding()).progressBar;
        oooo0ooO.ooO0oOoO(num, TextResources.decodeText(new byte[]{-83, -39}, 196));
        progressBar.setProgress(num.intValue());
    }
}
