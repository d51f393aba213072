package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.pull.adapter.ItemClickListener;
import app.ui.pull.adapter.ItemHolder;
import app.ui.pull.adapter.LongClickListener;
import lib.city.picker.core.base.view.refresh.listener.OnRefreshItemClickListener;

/**
 * Adapter of a RefreshRecyclerView: header views first (their view types are their keys, from 10000
 * on), then one row per item; a row's click goes to [activity], a long press to [longClickListener].
 */
public abstract class SimpleBaseAdapter extends RecyclerView.Adapter<ItemHolder> {

    public interface OnItemLongClickListener {
        boolean onItemLongClick(Object item, int position);
    }

    public OnRefreshItemClickListener activity;
    public List items = new ArrayList();
    public OnItemLongClickListener longClickListener;
    public final SparseArray<View> headerViews = new SparseArray<>();
    /** Whether more items can be loaded at the end of the list. */
    public boolean hasMore;

    public int getHeaderCount() {
        return headerViews.size();
    }

    /** The holder of one item row. */
    protected abstract ItemHolder createItemHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        return header != null ? new ItemHolder(header) : createItemHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (position < getHeaderCount()) return;
        int index = position - getHeaderCount();
        holder.bind(items.get(index), index);
        holder.itemView.setOnClickListener(new ItemClickListener(this, index));
        holder.itemView.setOnLongClickListener(new LongClickListener(this, index));
    }
}
