/*
 * Gives data-binding dialogs shared defaults: a themed, transparent-background, non-cancelable
 * window dimmed to 0.8. The subclass creates the binding in inflateView, and releaseBinding runs
 * after the view is destroyed. show is gated, so the dialog appears only when both the upgrade
 * state and the scheduler flag allow it.
 */
package app.dialog.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.theme.config.ThemeConfig
import network.work.NetworkUpdateScheduler
import animation.callback.result.UpgradeManager

/**
 * Base dialog fragment using data binding and app-style dialog defaults.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * Assigned in inflateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun getDialogTheme(): Int = ThemeConfig.themeRes()

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The attributes are written back to the window because changing the params object alone
        // does not apply the new dim amount.
        dialog?.window?.attributes?.let { params ->
            params.dimAmount = 0.8f
            dialog?.window?.attributes = params
        }
    }

    override fun getColorRes(): Int = ThemeConfig.colorRes()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        return createBinding(inflater, container).also { binding = it }
    }

    /** Creates and returns the binding for this dialog. */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** Cleanup hook, called after the view is destroyed. */
    override fun releaseBinding() = Unit

    /** Shows the dialog only while the state's difference is positive and the flag is set. */
    override fun show(manager: FragmentManager, tag: String?) {
        val upgradeManager = UpgradeManager.INSTANCE
        upgradeManager.ensureState()
        val update = upgradeManager.state
        // For example, minValue 3 and currentValue 1 give 2, so the check passes; equal values
        // give 0 and the dialog is not shown.
        if (!(update.minValue - update.currentValue > 0f)) return
        if (!NetworkUpdateScheduler.enabled) return
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so subclasses clean up once the view is gone.
        releaseBinding()
    }
}
