package oOOOooo0.oO0OoO0o.o0Oo0O00

import androidx.recyclerview.widget.ItemTouchHelper

/** The item-touch helper (swipe and drag of list rows) under the name its callers use. */
class ooOoOO0_2(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback)
