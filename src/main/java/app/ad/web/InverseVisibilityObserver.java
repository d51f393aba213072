/*
 * LiveData observer that shows or hides the ad view in the web news screen's binding for each
 * Boolean it receives. The ad is hidden when FlagChecks.isFlagUnset returns true for the value,
 * and shown otherwise.
 */
package app.ad.web;

import app.cipher.flag.check.FlagChecks;
import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class InverseVisibilityObserver implements Observer {
    public final WebNewsActivity activity;

    public InverseVisibilityObserver(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebNewsActivity webNewsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        WebNewsActivity.Launcher launcher = WebNewsActivity.Launcher;
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 190));
        // Visibility 8 is View.GONE, so a hidden ad takes no layout space, and 0 is View.VISIBLE.
        // This branch runs opposite to the progress bar observer's check.
        if (FlagChecks.isFlagUnset(new byte[]{}, 210, bool)) {
            ((Binding) webNewsActivity.getDataBinding()).adLayout.adView.setVisibility(8);
            return;
        }
        ((Binding) webNewsActivity.getDataBinding()).adLayout.adView.setVisibility(0);
    }
}
