// Hand-written binding for res/layout/change_bg_fragment_model_show.xml (the data-binding build plugin that would generate it is not available).
package com.foundation.common.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Views of change_bg_fragment_model_show.xml (the template preview carousel), found by id. */
public class ModelShowBinding extends ViewDataBinding {
    /**
     * Each view is looked up once in the constructor and never reassigned; NonNull holds only
     * while the inflated layout contains every id.
     */
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final ImageView markerImage;

    public ModelShowBinding(@NonNull View root) {
        // No binding component and no observed fields (0), so the binding tracks nothing and the
        // overrides below do no work.
        super(null, root, 0);
        // Ids are searched in the whole tree under root, so nested views are found too.
        this.backButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.backButton);
        this.titleText = root.findViewById(android.inctsyqg.ojctsapple.R.id.titleText);
        this.viewPager = root.findViewById(android.inctsyqg.ojctsapple.R.id.viewPager);
        this.hintText = root.findViewById(android.inctsyqg.ojctsapple.R.id.hintText);
        this.confirmButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.confirmButton);
        this.markerImage = root.findViewById(android.inctsyqg.ojctsapple.R.id.markerImage);
    }

    @NonNull
    public static ModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root itself; inflating
        // with attach true would return the parent instead, so the view is added by hand
        // afterwards.
        View view = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.change_bg_fragment_model_show, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ModelShowBinding(view);
    }

    @NonNull
    public static ModelShowBinding bind(@NonNull View view) {
        // Wraps an already inflated view; a view missing these ids yields null fields.
        return new ModelShowBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so no bindings are ever pending.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }
}
