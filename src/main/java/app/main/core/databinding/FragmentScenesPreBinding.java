/*
 * Binds the five views of nf_fragment_scenes_pre: inflate inflates the layout and passes its root
 * to bind, which looks up each view by id and hands them to the constructor. PopupBinderMapper
 * also reaches bind when DataBindingUtil is asked for this layout. No data is bound, so the
 * overrides below do nothing.
 */
package app.main.core.databinding;

import android.inctsyqg.ojctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_pre: the pop-up scene's first page (icon, title, text, action button). */
public class FragmentScenesPreBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView desc;
    public final Button actionButton;

    /**
     * Takes views already found, so all lookups live in bind.
     */
    protected FragmentScenesPreBinding(Object component, View root, FrameLayout container, ImageView icon,
                                       TextView title, TextView desc, Button actionButton) {
        super(component, root, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.actionButton = actionButton;
    }

    public static FragmentScenesPreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root is added once, and only when attachToParent
        // holds and parent is non-null.
        View root = inflater.inflate(R.layout.nf_fragment_scenes_pre, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScenesPreBinding bind(View view) {
        // A cast throws at once if the view with that id has another type; a missing id leaves
        // that field null.
        return new FragmentScenesPreBinding(null, view,
                (FrameLayout) view.findViewById(R.id.container),
                (ImageView) view.findViewById(R.id.icon),
                (TextView) view.findViewById(R.id.title),
                (TextView) view.findViewById(R.id.desc),
                (Button) view.findViewById(R.id.action_button));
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
