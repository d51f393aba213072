/*
 * Handles a view click by finishing the activity this listener was built with, unless that
 * activity is already finishing.
 */
package app.hot.input.ui.listener;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.util.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        int i = HotInputActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 204));
        // Checking isFinishing first keeps repeated clicks from calling finish again on an
        // activity that is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public ActivityClickListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
