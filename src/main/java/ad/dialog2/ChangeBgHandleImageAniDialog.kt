/*
 * Non-cancelable dialog whose width and height come from TabPagerHost and whose window background
 * is transparent, so only the inflated layout is visible. inflateView stores the binding before
 * anything else uses it. onActivityCreated then blocks cancelling and outside touches and hands
 * key events to BackKeyListenerE. No click handlers are set in this class.
 */
package ad.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.dialog2.binding.ChangeBgHandleImageAniDialogBinding2
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.widget.tab.TabPagerHost

class ChangeBgHandleImageAniDialog : BaseDialogFragment() {
    lateinit var binding: ChangeBgHandleImageAniDialogBinding2

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgHandleImageAniDialogBinding2.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onPrepare() {

    }

    /**
     * Width and height both come from TabPagerHost, so this dialog's size follows that host's
     * values.
     */
    override fun getDialogHeight(): Int {
        return TabPagerHost.dialogHeight()
    }

    override fun getDialogWidth(): Int {
        return TabPagerHost.dialogWidth()
    }

    /**
     * Transparent so the default window background does not draw behind the layout.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerE())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
