package app.textscale.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Applies the seek bar's progress as scale and dismisses the dialog.
 */
class SeekConfirmAction(@JvmField val dialog: TextScaleDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        val progress: Int = TextScaleDialog.Companion.getBinding(dialog).seekBar.progress
        TextScaleDialog.Companion.applyScale(dialog, progress)
        dialog.dismiss()
        return Unit
    }
}
