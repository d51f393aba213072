/*
 * Abstract data-binding holder for a camera measuring screen. Its constructor receives views that
 * were already looked up in the layout and keeps nine of them in public final fields, so screen
 * code can reach them directly. A subclass must pass the views in exactly the parameter order
 * shown. Only the views copied into fields can be reached through this class afterwards.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraMeasureBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final android.widget.ImageButton firstButton;
    public final android.widget.TextView previewText;
    public final android.widget.SeekBar seekBar;
    public final android.widget.ImageButton fifthButton;
    public final android.widget.ImageButton thirdButton;
    public final android.widget.ImageButton secondButton;
    public final android.widget.ImageButton fourthButton;
    public final com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout cameraFrame;

    public CameraMeasureBaseBinding(Object component, View view, int i
            , android.widget.SeekBar seekBar
            , androidx.appcompat.widget.AppCompatImageButton backView
            , android.widget.ImageButton firstButton
            , android.widget.ImageButton secondButton
            , android.widget.ImageButton thirdButton
            , android.widget.ImageView cameraScreen
            , android.widget.ImageButton fourthButton
            , com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout camera
            , android.widget.RelativeLayout toolLayout
            , android.widget.RelativeLayout bottomView
            , android.widget.ImageButton fifthButton
            , android.widget.TextView photoNum) {
        // ViewDataBinding takes the binding component, the root view and, as i, the count of
        // observable local fields.
        super(component, view, i);
        this.seekBar = seekBar;
        // The backView argument is exposed as backButton, and camera is exposed as cameraFrame
        // below.
        this.backButton = backView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.cameraFrame = camera;
        this.fifthButton = fifthButton;
        // The photoNum view is exposed as previewText, so code looking for the photo count text
        // has to use this field.
        this.previewText = photoNum;
    }
}
