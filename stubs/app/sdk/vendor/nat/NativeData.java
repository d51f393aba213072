// Stand-in for the vimedia ad SDK's native ad data (the SDK is not to be had): the texts, images and media view of a
// native ad. Nothing creates one here, as no ad network fills.
package app.sdk.vendor.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;

    private String title;
    private String desc;
    private String buttonText;
    private View mediaView;

    /** Title. */
    public String ooO0oOoO() {
        return title;
    }

    /** Description. */
    public String oO0O0OoO() {
        return desc;
    }

    /** Button text. */
    public String oOOooOoo() {
        return buttonText;
    }

    /** The network's media view, or null. */
    public View o0000oO() {
        return mediaView;
    }

    /** Registers the clickable views of the ad in [container]. */
    public void registerView(ViewGroup container, List<View> clickViews) {
    }
}
