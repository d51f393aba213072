/*
 * LiveData observer that writes each title string it receives into the title view of the web news
 * screen's binding.
 */
package app.ad.web;

import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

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
        Intrinsics.checkNotNullParameter(webNewsActivity, TextResources.decodeText(new byte[]{}, 147));
        // A null value is skipped, so the previous title stays on screen, while an empty string
        // does clear the view.
        if (str != null) {
            ((Binding) webNewsActivity.getDataBinding()).titleView.setText(str);
        }
    }
}
