/*
 * On click, stores the typed text as the hot widget's title and closes the input screen. The text
 * is read from the binding's inputEdit and passed to HotWidgetProvider.Companion.setTitle.
 * HotWidgetUpdater.update() runs after the title is set, and the activity finishes last.
 */
package app.hot.input.ui.listener;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.lib.news.impl.databinding.NewsActivityHotInputBinding;
import app.news.appwidget.hot.widget.HotWidgetUpdater;

public final class SubmitClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        final HotInputActivity activity = this.activity;
        int mode = HotInputActivity.DEFAULT_INT;
        // The text is not checked, so an empty field stores an empty title.
        String text = ((NewsActivityHotInputBinding) activity.getDataBinding()).inputEdit.getText().toString();
        HotWidgetProvider.Companion.setTitle(text);
        HotWidgetUpdater.INSTANCE.update();
        activity.finish();
    }

    public SubmitClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
