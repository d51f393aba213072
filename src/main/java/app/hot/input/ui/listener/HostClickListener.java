/*
 * Reloads data when a view is clicked, by calling loadData on the HotInputFragment this listener
 * holds. RefreshListener starts the same load from swipe-to-refresh.
 */
package app.hot.input.ui.listener;

import android.view.View;

import common.text.TextResources;

import kotlin.jvm.internal.Intrinsics;

public final class HostClickListener implements View.OnClickListener {
    public final HotInputFragment fragment;

    @Override
    public final void onClick(View view) {
        HotInputFragment fragment = this.fragment;
        HotInputFragment.Companion companion = HotInputFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, TextResources.decode(new byte[]{}, 217));
        fragment.loadData();
    }

    public HostClickListener(HotInputFragment fragment) {
        this.fragment = fragment;
    }
}
