/*
 * Finishes the whole activity that hosts the given HotInputFragment when the view is clicked,
 * rather than just popping the fragment.
 */
package app.hot.input.ui.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CloseFragmentClickListener implements View.OnClickListener {
    public final HotInputFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached, and then the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseFragmentClickListener(HotInputFragment hotInputFragment) {
        this.fragment = hotInputFragment;
    }
}
