/*
 * A popup type built on the generic BasePopup with itself as the type argument; it keeps the
 * Context passed in and exposes a listener whose callback receives a view and this popup.
 */
package com.tz.scenes.impl.ui.lock.v.popup;

import android.content.Context;
import android.view.View;

import app.menu.items.list.row.view.widget.popup.BasePopup;

public class EasyPopup extends BasePopup<EasyPopup> {

    public OnPopupClickListener listener;

    public EasyPopup() {};

    public EasyPopup(Context context) {
        this.context = context;
    }

    public interface OnPopupClickListener {
        void onPopupClick(final View contextView,final EasyPopup easyPopup);
    }

}
