/*
 * A data binding for the pop-up layout that declares no variables, so it only holds the scenes
 * container and the loading view. inflate builds the view tree unattached, adds it to the parent
 * when asked, and hands it to bind, which looks both views up by id; every override is empty or
 * answers false, so there is never a pending binding to execute.
 */
package app.popup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import android.inctsyqg.ojctsapple.R;

/** Binding of layout popup_layout: the pop-up scene's page container and its ad loading view. */
public class PopupLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressBar loadingView;

    protected PopupLayoutBinding(Object component, View root, FrameLayout container, ProgressBar loadingView) {
        super(component, root, 0);
        this.container = container;
        this.loadingView = loadingView;
    }

    public static PopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, so bind searches the right tree; the root is added by hand afterwards.
        View root = inflater.inflate(R.layout.popup_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupLayoutBinding bind(View view) {
        // A missing id leaves that field null rather than failing here, since findViewById returns
        // null.
        return new PopupLayoutBinding(null, view,
                (FrameLayout) view.findViewById(R.id.popup_scenes_container),
                (ProgressBar) view.findViewById(R.id.loading_view));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
