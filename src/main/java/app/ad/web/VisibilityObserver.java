/*
 * LiveData observer that shows the web news screen's progress bar while the received Boolean
 * passes FlagChecks.isFlagSet, and hides it otherwise.
 */
package app.ad.web;

import app.cipher.flag.check.FlagChecks;
import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final WebNewsActivity activity;

    public VisibilityObserver(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebNewsActivity webNewsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 64));
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar gives up its space in the layout.
        if (FlagChecks.isFlagSet(new byte[]{}, 142, bool)) {
            ((Binding) webNewsActivity.getDataBinding()).progressBar.setVisibility(0);
            return;
        }
        ((Binding) webNewsActivity.getDataBinding()).progressBar.setVisibility(8);
    }
}
