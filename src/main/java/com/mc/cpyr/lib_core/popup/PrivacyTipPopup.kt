package com.mc.cpyr.lib_core.popup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import android.inctsyqg.ojctsapple.R

/** Reminds the user how the magic camera treats the photos they take (shown by the camera home). */
class PrivacyTipPopup : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.magic_privacy_tip_title)
            .setMessage(R.string.magic_privacy_tip_message)
            .setPositiveButton(R.string.magic_privacy_tip_ok) { _, _ -> dismissAllowingStateLoss() }
            .create()
}
