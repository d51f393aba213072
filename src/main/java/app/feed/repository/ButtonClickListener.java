/*
 * Click handler that forwards every click on its view to the owning list fragment's refresh,
 * whichever view was clicked.
 */
package app.feed.repository;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final ListFragment fragment;

    public ButtonClickListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.refresh();
    }
}
