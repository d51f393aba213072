package app.textscale.dialog

import android.widget.SeekBar
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

/**
 * SeekBar change listener that updates option selection, dispatches an event on user changes and applies the scale.
 */
class SeekProgressListener(@JvmField val owner: TextScaleDialog) : SeekBar.OnSeekBarChangeListener {
    /**
     * on Progress Changed.
     *
     * @param seekBar  the seek bar
     * @param progress the progress
     * @param fromUser the from user
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        TextScaleDialog.Companion.getBinding(owner).option0.setSelected(false)
        TextScaleDialog.Companion.getBinding(owner).option1.setSelected(false)
        TextScaleDialog.Companion.getBinding(owner).option2.setSelected(false)
        when (progress) {
            2 -> {
                TextScaleDialog.Companion.getBinding(owner).option2.setSelected(true)
                if (fromUser) EventDispatcher.sendMessage(StringCipher.decode(byteArrayOf(), 135))
            }

            1 -> {
                TextScaleDialog.Companion.getBinding(owner).option1.setSelected(true)
                if (fromUser) EventDispatcher.sendMessage(StringCipher.decode(byteArrayOf(), 73))
            }

            0 -> {
                TextScaleDialog.Companion.getBinding(owner).option0.setSelected(true)
                if (fromUser) EventDispatcher.sendMessage(StringDecoder.decodeText(byteArrayOf(), 226))
            }
        }
        TextScaleDialog.Companion.applyScale(owner, progress)
    }

    /**
     * on Start Tracking Touch.
     *
     * @param seekBar the seek bar
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * on Stop Tracking Touch.
     *
     * @param seekBar the seek bar
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
