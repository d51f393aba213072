package com.mc.cpyr.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.ui.common.dialog.BaseDialogFragment

/**
 * Shows dialogs for [owner] and hands the code each dialog finishes with to a callback;
 * nothing is shown once the owner is gone or its state is saved.
 */
class DialogHelper(private val owner: Fragment) {

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        if (!owner.isAdded || manager.isStateSaved) return
        dialog.scopeFor(manager, tag).launch(callback)
    }
}
