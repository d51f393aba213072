/*
 * Handles clicks for the photo preview binding. Each instance holds a target and an action code,
 * and onClick casts the target to PhotoPreviewBinding, reads its item and acts only when the item
 * is non-null. Code 1 dispatches an event, shows a tip and finishes the activity that encloses the
 * item. Code 2 also logs, then routes through ARouter with the activity's imagePath as a string
 * extra and finishes the activity.
 */
package app.ui.click;

import android.view.View;

import photo.picture.PhotoPreviewActivity;

import app.bootstrap.EventDispatcher;
import static app.logging.FileLogger.AppEnvironment;
import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.StringDecoder;
import app.ui.binding2.PhotoViewBinding;
import app.ui.binding2.PhotoPreviewBinding;
import app.camera.face.dispatch.FaceTypeManager;
import app.util.text.codec.cipher.StringCipher;

public final class ActionClickListener implements View.OnClickListener {

    public final ClickTarget target;
    /**
     * Only 1 (close) and 2 (save) lead to any action, and every other value is ignored.
     */
    public final int action;

    public ActionClickListener(ClickTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any target that is not a PhotoPreviewBinding throws ClassCastException here, even for
        // codes that do nothing.
        PhotoViewBinding binding = (PhotoPreviewBinding) this.target;
        if (action != 1) {
            // Codes other than 1 and 2 fall through both branches and do nothing.
            if (action == 2) {
                PhotoPreviewActivity.ViewStateListener listener = binding.item;
                // A null item means setItem has not been called yet, so the click is dropped.
                if (listener != null) {
                    AppEnvironment.log(StringDecoder.decode(new byte[]{}, 205));
                    EventDispatcher.INSTANCE.dispatch(StringCipher.decode(new byte[]{}, 193));
                    FaceTypeManager.INSTANCE.showTips(StringCipher.decode(new byte[]{}, 67));
                    // outer activity of the listener
                    PhotoPreviewActivity activity = listener.this$0;
                    int pageType = PhotoPreviewActivity.pageType;
                    // Navigation starts before finish, so the preview closes only after the next
                    // screen has been requested with the image path.
                    ARouter.getInstance()
                            .build(StringDecoder.decode(new byte[]{}, 88))
                            .withString(StringDecoder.decode(new byte[]{}, 56), activity.imagePath).navigation();
                    activity.finish();
                }
            }
        } else {
            PhotoPreviewActivity.ViewStateListener listener = binding.item;
            // A null item means setItem has not been called yet, so the close click is dropped.
            if (listener != null) {
                EventDispatcher.INSTANCE.dispatch(StringDecoder.decode(new byte[]{}, 50));
                FaceTypeManager.INSTANCE.showTips(StringDecoder.decode(new byte[]{}, 32));
                listener.this$0.finish();
            }
        }
    }
    /**
     * Marker interface with no methods. PhotoPreviewBinding implements it so that it can be passed
     * as a listener target.
     */
    public interface ClickTarget {
    }
}
