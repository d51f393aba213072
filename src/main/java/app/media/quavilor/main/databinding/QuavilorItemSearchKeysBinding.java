// Hand-written binding for res/layout/quavilor__item_search_keys.xml (the data-binding build plugin that would generate it is not available).
package app.media.quavilor.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.media.quavilor.main.R;
import app.search.ui.SearchQuery;

/** Views of quavilor__item_search_keys.xml (one search word), found by id; the bound query's word is its text. */
public class QuavilorItemSearchKeysBinding extends ViewDataBinding {
    @NonNull
    public final TextView keyView;

    @Nullable
    private SearchQuery query;

    private boolean dirty;

    public QuavilorItemSearchKeysBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.keyView = root.findViewById(R.id.search_key_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Nullable
    public SearchQuery getQuery() {
        return query;
    }

    public void setQuery(@Nullable SearchQuery query) {
        this.query = query;
        dirty = true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        keyView.setText(query == null ? "" : query.getWord());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
