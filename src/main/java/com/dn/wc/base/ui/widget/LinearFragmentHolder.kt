/*
 * A vertical LinearLayout that can only be created from code, since it has no attribute
 * constructor.
 */
package com.dn.wc.base.ui.widget

import android.content.Context
import android.widget.LinearLayout

class LinearFragmentHolder (context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

}
