package app.menu.items.list.row.view.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up window built from a layout (or a given view) and shown beside an anchor view.
 * Set the fields, call {@link #apply()}, then {@link #showAtAnchor(View, int, int)}.
 */
public class BasePopup<T extends BasePopup<T>> {

    /** Vertical placement: centred on the anchor, above it, below it. */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    /** Horizontal placement: centred on the anchor, left of it, right of it. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;

    public Context context;
    public View contentView;
    public int layoutId;
    public boolean focusable = true;
    public boolean outsideTouchable = true;
    public PopupWindow.OnDismissListener dismissListener;

    protected PopupWindow popupWindow;

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    /** Builds the window from the fields set so far. */
    public T apply() {
        if (contentView == null && layoutId != 0 && context != null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        return self();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /** Shows the window beside [anchor]: vertGravity and horizGravity are the constants above. */
    public void showAtAnchor(View anchor, int vertGravity, int horizGravity) {
        if (popupWindow == null) {
            apply();
        }
        View content = popupWindow.getContentView();
        int width = 0;
        int height = 0;
        if (content != null) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        int x;
        switch (horizGravity) {
            case HORIZONTAL_LEFT:
                x = -width;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                break;
        }
        int y;
        switch (vertGravity) {
            case VERTICAL_ABOVE:
                y = -(anchor.getHeight() + height);
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
