/*
 * Pagination callback that asks the fragment's feed repository to load the next page.
 */
package app.feed.repository;

import java.util.Objects;

import app.config.AppEntry;
import app.ui.base.adapter.OnLoadMore;

public final class LoadMoreListener implements OnLoadMore {

    public final ListFragment fragment;

    public LoadMoreListener(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onLoadMore() {
        FeedRepository feedRepository = (FeedRepository) this.fragment.getRepository();
        AppEntry listConfig = this.fragment.listConfig;
        // Throws NullPointerException when the fragment has no repository, before any task is
        // built or launched.
        Objects.requireNonNull(feedRepository);
        // The task is launched with false and the fragment's list config.
        feedRepository.launch(new LoadPageTask(false, feedRepository, listConfig, null));
    }
}
