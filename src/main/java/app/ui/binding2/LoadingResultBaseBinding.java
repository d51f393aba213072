/*
 * Abstract binding for the photo_dialog_loading_result layout. It keeps seven of the views it is
 * given as public final fields. Its inflate method inflates the layout, attaches it on request,
 * and wraps the new view in the concrete LoadingResultBinding, which does the view lookup.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingResultBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView secondScanImage;
    public final androidx.appcompat.widget.AppCompatImageView scanFaceImage;
    public final android.widget.ProgressBar scanProgress;
    public final androidx.appcompat.widget.AppCompatTextView scanStateText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.FrameLayout frameContainer;

    /**
     * Parameters come in the order the subclass casts its slots. Of the scan texts, only
     * scanStateText is stored, and titleText comes from loadingResultTitle, not from
     * scanProgressText.
     */
    public LoadingResultBaseBinding(Object component, View view, int i
            , android.widget.FrameLayout frameLayout
            , androidx.appcompat.widget.AppCompatImageButton backView
            , com.mc.cpyr.module_photo.widgets.RotateLoading firstScan
            , androidx.appcompat.widget.AppCompatImageView secondScan
            , androidx.appcompat.widget.AppCompatImageView scanFace
            , android.widget.ProgressBar loadingBar
            , androidx.appcompat.widget.AppCompatTextView scanStateText
            , androidx.appcompat.widget.AppCompatTextView scanProgressText
            , androidx.appcompat.widget.AppCompatTextView loadingResultTitle
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , com.mc.cpyr.module_photo.widgets.RotateLoading twoScan) {
        super(component, view, i);
        this.frameContainer = frameLayout;
        this.backButton = backView;
        this.secondScanImage = secondScan;
        this.scanFaceImage = scanFace;
        this.scanProgress = loadingBar;
        this.scanStateText = scanStateText;
        this.titleText = loadingResultTitle;
    }

    /** Inflates photo_dialog_loading_result and binds its views. */
    public static LoadingResultBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        // Inflates with attachToRoot false so that root only supplies layout params. The view is
        // added by hand below, which gives the same result as asking the inflater to attach it.
        View view = inflater.inflate(app.R.layout.photo_dialog_loading_result, root, false);
        // When root is null, the view comes back unattached even if attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The concrete subclass maps the inflated tree into its view slots and stores itself as
        // the view's tag.
        return new LoadingResultBinding(null, view);
    }
}
