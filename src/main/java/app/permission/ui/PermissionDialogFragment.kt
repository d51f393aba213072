/*
 * Shows a fixed-size permission dialog. Its width and height come from the screen density, and its
 * background is a DialogBackgroundDrawable. inflateView fills the title and message from the
 * fragment arguments and wires both buttons to listeners.
 */
package app.permission.ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.permission.databinding.ScenesPermissionDialogBinding
import app.core.di.AppComponentHolder
import base.framework.common.core.widget.drawable.DialogBackgroundDrawable
import app.base.ui.common.dialog.BaseDialogFragment
import guard.runtime.display.HiddenCalls
import guard.text.codec.alt.AltDecoder
import secure.text.codec.primary.PrimaryDecoder

class PermissionDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in inflateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScenesPermissionDialogBinding
    
    var message: String = ""
    
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 311 × 2.75 =
     * 855.25, plus 0.5 is 855.75, giving 855.
     */
    override fun getDialogWidth(): Int {
        val resources: Resources = AppComponentHolder.baseAppComponent.context().resources
        // 311dp 转换为像素
        return (HiddenCalls.displayMetrics(byteArrayOf(), 225, resources).density * 311.0f + 0.5f).toInt()
    }
    
    /**
     * Same rounding as the width: at density 2.75, 361 × 2.75 = 992.75, plus 0.5 is 993.25, giving
     * 993.
     */
    override fun getDialogHeight(): Int {
        val resources: Resources = AppComponentHolder.baseAppComponent.context().resources
        // 361dp 转换为像素
        return (HiddenCalls.displayMetrics(byteArrayOf(), 225, resources).density * 361.0f + 0.5f).toInt()
    }
    
    override fun getBackgroundDrawable(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }
    
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, parent, false)
        // If there are no arguments or the key is missing, the text view keeps whatever text the
        // layout sets.
        val tittle = arguments?.getString(PrimaryDecoder.decode(byteArrayOf(), 94)) // 94
        if (tittle != null) {
            binding.tvTitle.text =  tittle
        }
        val messageTx = arguments?.getString(AltDecoder.decode(byteArrayOf(), 68)) // 68
        if (messageTx != null) {
            binding.tvMessage.text =  messageTx
        }
        // Both listeners are built with this fragment as their argument.
        binding.btnCancel.setOnClickListener(ConfirmClickListener(this))
        
        binding.btnConfirm.setOnClickListener(PackageUriClickListener(this))
        
        return binding
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            PrimaryDecoder.decode(byteArrayOf(), 117)
            PrimaryDecoder.decode(byteArrayOf(), 88)
        }
    }
    override fun onPrepare() {
    }

}
