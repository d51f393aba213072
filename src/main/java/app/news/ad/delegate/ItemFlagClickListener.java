package app.news.ad.delegate;

import android.view.View;

import app.config.PageInfo;
import common.text.TextResources;
import ooOOo.ooOOoOo0.oO0O0OoO.oooo0ooO;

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
        oooo0ooO.o0Oo0O00(adViewHolder, TextResources.decodeText(new byte[]{}, 216));
        oooo0ooO.o0Oo0O00(newsAdDelegate, TextResources.decodeText(new byte[]{}, 115));
        int layoutPosition = adViewHolder.getLayoutPosition();
        PageInfo pageInfo = (PageInfo) newsAdDelegate.getAdapter().getItems().get(layoutPosition);
        pageInfo.setFeatured(true);
        newsAdDelegate.getAdapter().notifyItemChanged(layoutPosition);
    }
}
