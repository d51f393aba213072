/*
 * Gives the hot-input screen's edit field focus and brings up the soft keyboard when run. It reads
 * the field from the activity's data binding, makes it focusable and focused, then asks the
 * InputMethodManager, fetched from the application, to show the keyboard for it. A
 * KeyboardResultReceiver built on a new Handler receives the outcome of showSoftInput. The
 * no-argument Handler constructor binds to the calling thread's Looper, so run must happen on a
 * thread that has one, such as the main thread.
 */
package app.hot.input.ui.listener;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.base.binding.BaseBindingActivity;
import app.storage.AppContext;
import app.storage.KeyboardResultReceiver;
import app.lib.news.impl.databinding.NewsActivityHotInputBinding;

import app.util.text.codec.cipher.StringCipher;

import common.text.TextResources;

import kotlin.jvm.internal.Intrinsics;

public final class FocusInputRunnable implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        BaseBindingActivity activity = this.activity;
        int i = HotInputActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 146));
        View view = ((NewsActivityHotInputBinding) activity.getDataBinding()).inputEdit;
        Intrinsics.checkNotNullExpressionValue(view, TextResources.decode(new byte[]{}, 134));
        Intrinsics.checkNotNullParameter(view, TextResources.decode(new byte[]{}, 115));
        Intrinsics.checkNotNullParameter(view, StringCipher.decode(new byte[]{}, 174));
        // The input method service is taken from the application rather than the activity, and a
        // null result becomes a NullPointerException before the cast.
        Object systemService = AppContext.INSTANCE.getApplication()
                .getSystemService(StringCipher.decode(new byte[]{}, 161));
        if (systemService == null) {
            throw new NullPointerException(StringCipher.decode(new byte[]{}, 168));
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // Both focusable flags are set first because requestFocus has no effect on a view that
        // cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0, new KeyboardResultReceiver(new Handler()));
        // 2 = SHOW_FORCED, 1 = HIDE_IMPLICIT_ONLY
        inputMethodManager.toggleSoftInput(2, 1);
    }

    public FocusInputRunnable(HotInputActivity activity) {
        this.activity = activity;
    }
}
