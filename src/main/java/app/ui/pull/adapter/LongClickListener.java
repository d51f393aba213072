/*
 * Long-click listener for one adapter row that forwards the item and position to the adapter's
 * long-click callback.
 */
package app.ui.pull.adapter;

import android.view.View;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

/**
 * 描述：LongClickListener：长按监听
 * OnLongClickListener
 */

public class LongClickListener implements View.OnLongClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public LongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the event unconsumed when no callback is set.
        if (adapter.longClickListener == null) return false;
        // The callback's return value decides whether the long press is consumed.
        return adapter.longClickListener.onItemLongClick(adapter.items.get(position), position);
    }
}
