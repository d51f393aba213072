/*
 * Handles the keyboard action on the hot input field: the search action submits the input and
 * closes the activity only if submitInput reports success.
 */
package app.hot.input.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class HotInputEditorActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final HotInputActivity activity = this.activity;
        int mode = HotInputActivity.DEFAULT_INT;
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false for other actions leaves them to the
        // TextView's default handling.
        if (i != 3) {
            return false;
        }
        if (activity.submitInput()) {
            activity.finish();
        }
        // The action counts as consumed even when submission fails, in which case the activity
        // stays open.
        return true;
    }

    public HotInputEditorActionListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
