/*
 * Generic RecyclerView holder that inflates a row layout, offers an initViews hook and binds a
 * click listener per item.
 */
package app.ui.pull.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：ItemHolder：itemview管理
 */

public class ItemHolder<T> extends RecyclerView.ViewHolder {

    public ItemHolder(View view) {
        super(view);
    }

    public ItemHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Only this constructor runs the hook; the View constructor skips it.
        initViews();
    }

    public void initViews() {}

    public void bind(T item, int position) {
        // Each bind replaces the previous listener with one carrying the new item.
        itemView.setOnClickListener(new HolderClickListener(this, item));
    }
}
