// Hand-written binding for res/layout/magnifier_fragment.xml (the data-binding build plugin that would generate it is not available).
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Views of magnifier_fragment.xml, found by id. */
public class MagnifierFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.ImageView flashButton;
    @NonNull
    public final android.widget.ImageView aspectRatioButton;
    @NonNull
    public final android.widget.ImageView captureButton;
    @NonNull
    public final android.widget.ImageView switchCameraButton;
    @NonNull
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar zoomInBar;
    @NonNull
    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar zoomOutBar;
    /** The flash button under the name the preview tools' flashlight listener uses. */
    @NonNull
    public final android.widget.ImageView flashlightButton;
    @NonNull
    public final android.widget.SeekBar seekBar;

    protected MagnifierFragmentBinding(@NonNull View root) {
        // Passes no binding component and 0 local observed fields, which matches onFieldChange
        // tracking nothing; the base class keeps root as this binding's root.
        super(null, root, 0);
        // Each view is looked up once under root; an id that root lacks leaves its field null.
        this.previewView = root.findViewById(android.inctsyqg.ojctsapple.R.id.preview_view);
        this.tipText = root.findViewById(android.inctsyqg.ojctsapple.R.id.tip_text);
        this.flashButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.flash_button);
        this.aspectRatioButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.aspect_ratio_button);
        this.captureButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.capture_button);
        this.switchCameraButton = root.findViewById(android.inctsyqg.ojctsapple.R.id.switch_camera_button);
        this.zoomInBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.zoom_in_bar);
        this.zoomOutBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.zoom_out_bar);
        // Set after flashButton because a final field must be assigned before it is read; both
        // names then refer to one ImageView.
        this.flashlightButton = this.flashButton;
        this.seekBar = root.findViewById(android.inctsyqg.ojctsapple.R.id.seek_bar);
    }

    @NonNull
    public static MagnifierFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back; parent, if given, only supplies
        // its layout params.
        View root = inflater.inflate(android.inctsyqg.ojctsapple.R.layout.magnifier_fragment, parent, false);
        // Attaches by hand only when a parent exists; with a null parent the root is returned
        // unattached even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new MagnifierFragmentBinding(root);
    }

    @NonNull
    public static MagnifierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagnifierFragmentBinding bind(@NonNull View view) {
        // Makes a new binding on each call, so two calls give two objects over the same views.
        return new MagnifierFragmentBinding(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No variables or expressions are bound, so there is never anything pending to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * No field is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
