package lib.city.picker.core.base.view.refresh.listener;

/** The page whose list rows a RefreshRecyclerView hands its clicks to (app/ui/pull/adapter/ItemClickListener). */
public interface OnRefreshItemClickListener {
}
