/*
 * Click listener that keeps the holder and item it was built for; on click it only requires the
 * holder to be non-null.
 */
package app.ui.pull.adapter;

import android.view.View;

import java.util.Objects;

/**
 * 描述：HolderClickListener：点击监听
 * OnClickListener
 */

public class HolderClickListener implements View.OnClickListener {

    public final Object item;
    public final ItemHolder holder;

    public HolderClickListener(ItemHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException if the listener was built with a null holder.
        Objects.requireNonNull(holder);
    }
}
