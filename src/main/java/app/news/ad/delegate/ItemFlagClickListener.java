/*
 * Click handler for an ad row in a news list. It marks the row's PageInfo item as featured and
 * asks the adapter to redraw that row, using the view holder and the delegate that owns the
 * adapter.
 */
package app.news.ad.delegate;

import android.view.View;

import app.config.PageInfo;
import common.text.TextResources;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFlagClickListener implements View.OnClickListener {
    public final NewsAdDelegate.AdViewHolder viewHolder;
    public final NewsAdDelegate delegate;

    public ItemFlagClickListener(NewsAdDelegate.AdViewHolder viewHolder, NewsAdDelegate delegate) {
        this.viewHolder = viewHolder;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        NewsAdDelegate.AdViewHolder adViewHolder = this.viewHolder;
        NewsAdDelegate newsAdDelegate = this.delegate;
        Intrinsics.checkNotNullParameter(adViewHolder, TextResources.decodeText(new byte[]{}, 216));
        Intrinsics.checkNotNullParameter(newsAdDelegate, TextResources.decodeText(new byte[]{}, 115));
        // The layout position is read at click time, so the index reflects where the row currently
        // sits.
        int layoutPosition = adViewHolder.getLayoutPosition();
        // The cast requires the item at this position to be a PageInfo; any other type throws
        // ClassCastException.
        PageInfo pageInfo = (PageInfo) newsAdDelegate.getAdapter().getItems().get(layoutPosition);
        pageInfo.setFeatured(true);
        // The item is changed in place, so only this one position needs rebinding to show the
        // featured state.
        newsAdDelegate.getAdapter().notifyItemChanged(layoutPosition);
    }
}
