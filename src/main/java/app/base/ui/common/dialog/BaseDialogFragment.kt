package app.base.ui.common.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment whose content is a data binding; subclasses give the binding and may
 * change the theme, the window background and the window size.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Creates the content's binding. */
    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Theme of the dialog; 0 or less keeps the default one. */
    open fun getDialogTheme(): Int = 0

    /** Dialog style (one of the DialogFragment STYLE_ values) used with [getDialogTheme]. */
    open fun getStyle(): Int = STYLE_NO_TITLE

    /** Gravity of the dialog's window. */
    open fun getGravity(): Int = Gravity.CENTER

    /** Window background; null leaves it to [getColorRes]. */
    open fun getBackgroundDrawable(): Drawable? = null

    /** Colour resource of the window background when no drawable is given; 0 for none. */
    open fun getColorRes(): Int = 0

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** Called once the content view is created. */
    open fun onPrepare() {}

    /** Called after the view is destroyed, to let go of the binding. */
    open fun releaseBinding() {}

    /** Called when the dialog is dismissed. */
    open fun onDismissed() {}

    // Gets the code the dialog finishes with; set by the caller that waits for it.
    private var resultCallback: ((Int) -> Unit)? = null

    /** Hands [code] (a button or result code) to the caller waiting for this dialog's result. */
    fun finishWithResult(code: Int) {
        val callback = resultCallback
        resultCallback = null
        callback?.invoke(code)
    }

    /** Shows the dialog with [tag]; the returned scope gets the code the dialog finishes with. */
    fun scopeFor(manager: FragmentManager, tag: String): ResultScope {
        show(manager, tag)
        return ResultScope(this)
    }

    /** Runs a block with the result code of [dialog], once it finishes. */
    class ResultScope(private val dialog: BaseDialogFragment) {
        fun launch(block: (Int) -> Unit) {
            dialog.resultCallback = block
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme > 0) {
            setStyle(if (getStyle() >= 0) getStyle() else STYLE_NO_TITLE, theme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateView(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val background = getBackgroundDrawable()
        if (background != null) {
            window.setBackgroundDrawable(background)
        } else if (getColorRes() != 0) {
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), getColorRes())))
        }
        window.setLayout(getDialogWidth(), getDialogHeight())
        window.setGravity(getGravity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
