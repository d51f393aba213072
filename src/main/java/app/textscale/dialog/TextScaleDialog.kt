/*
 * Shows a dialog where a three-step seek bar sets the app's text scale, applying each change at
 * once through RemoteConfig. The view is inflated into binding, then onViewCreated wires the seek
 * bar and confirm button, dispatches an event and stores the current time in MMKV. A second event
 * is dispatched when the view is destroyed.
 */
package app.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.theme.config.ThemeConfig as DialogResources
import app.bootstrap.EventDispatcher
import app.cleanup.media.store.MmkvStore
import app.config.RemoteConfig
import app.databinding.DialogChooseTextScaleBinding
import app.network.session.onDebouncedClick

class TextScaleDialog : BaseDialogFragment() {

    /**
     * Assigned in inflateView, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogChooseTextScaleBinding
    override fun getGravity(): Int
        = 81

    override fun getDialogTheme() = DialogResources.themeRes()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DialogChooseTextScaleBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            binding = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the dispatch in onDestroyView, marking the start of the dialog's view
        // lifetime.
        EventDispatcher.dispatch(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 47))
        // Each seek bar step selects one of the three text scale levels
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic progress changes also apply a scale.
                applyScale(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.seekBar.max = 2
        // Set after the listener, so a nonzero stored level fires onProgressChanged and re-applies
        // that level; values above 2 are clamped to 2.
        binding.seekBar.progress = RemoteConfig.getInstance().currentLevel()
        binding.confirmButton.onDebouncedClick {
            dismissAllowingStateLoss()
        }
        // Records when the dialog was shown, overwritten on each view creation.
        MmkvStore.instance.mmkv.encode(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 66),
            System.currentTimeMillis()
        )
    }

    private fun applyScale(progress: Int) {
        val rds = RemoteConfig.getInstance()
        val scale = rds.scaleForLevel(progress)
        // Publishes the scale through scaleState.
        rds.scaleState.update(scale)
    }

    /**
     * Left empty, so binding stays assigned after the view is destroyed.
     */
    override fun releaseBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.dispatch(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 186))
    }

    companion object {
        /** The dialog's binding, for its listeners. */
        fun getBinding(dialog: TextScaleDialog): DialogChooseTextScaleBinding = dialog.binding

        /** Applies the seek bar's [progress] as the text scale. */
        fun applyScale(dialog: TextScaleDialog, progress: Int) = dialog.applyScale(progress)
    }
}
