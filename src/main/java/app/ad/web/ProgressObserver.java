/*
 * LiveData observer that copies each Integer it receives into the progress bar of the web news
 * screen's binding. The bar therefore follows every value that is published, with no filtering or
 * scaling.
 */
package app.ad.web;

import android.widget.ProgressBar;

import app.strings.StringDecoder;
import app.news.feature.ad.databinding.Binding;
import common.text.TextResources;
import news.web.WebNewsActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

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
        Intrinsics.checkNotNullParameter(webNewsActivity, StringDecoder.decode(new byte[]{}, 34));
        ProgressBar progressBar = ((Binding) webNewsActivity.getDataBinding()).progressBar;
        // Unboxing a null value would throw anyway; this check fails first with a named exception
        // instead.
        Intrinsics.checkNotNullExpressionValue(num, TextResources.decodeText(new byte[]{-83, -39}, 196));
        // ProgressBar clamps values outside its min and max, so with the default max of 100, a
        // value of 150 shows as full.
        progressBar.setProgress(num.intValue());
    }
}
