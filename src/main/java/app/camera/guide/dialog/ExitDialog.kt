/*
 * Shows a guide dialog that recommends one face effect other than the one named in its arguments,
 * and reports what the user did. onActivityCreated reads the type string, maps it to a FaceType,
 * then draws a random number from 0 to 3 that differs from that type's ordinal and fills the
 * picture, title and text of the matching effect. The layout comes through DataBindingUtil, which
 * CameraBinderMapper answers with a GuideDialogBinding. Closing gives the result -2, and using the
 * effect gives the drawn number. Back presses and outside touches do not dismiss it.
 */
package app.camera.guide.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.main.magic.R
import app.camera.main.magic.databinding.GuideDialogBinding
import app.download.util.DownloadLogger
import app.picture.cache.store.EventReporter
import app.base.ui.common.dialog.BaseDialogFragment
import lib.text.codec.impl.TextDecoder
import app.network.session.onDebouncedClick
import com.mc.cpyr.lib_camera.FaceType
import app.util.text.codec.cipher.StringCipher

class ExitDialog : BaseDialogFragment() {
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 42)
        }
    }

    /**
     * Assigned in inflateView and read in onActivityCreated, so inflateView must run first or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideDialogBinding
    var typeValue: String = ""

    override fun onPrepare() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog? calls inside do nothing when no dialog exists.
        configureDialog()

        arguments?.let {
            // A missing argument gives the empty string, and the lookup below then falls back to
            // BACK_CHILDHOOD.
            typeValue = it.getString(StringCipher.decode(byteArrayOf(), 123), "")
            DownloadLogger.instance.log(StringCipher.decode(byteArrayOf(), 117) + typeValue)
        }

        // 解析工具类型
        val type = try {
            // Takes the first FaceType whose value equals the argument; an empty or unknown string
            // gives BACK_CHILDHOOD, and the catch also maps any exception thrown during the lookup
            // to it.
            FaceType.values().firstOrNull { it.value == typeValue } ?: FaceType.BACK_CHILDHOOD
        } catch (e: Exception) {
            FaceType.BACK_CHILDHOOD
        }

        DownloadLogger.instance.log(StringCipher.decode(byteArrayOf(), 7) + type.ordinal)
        // Example: if type.ordinal is 1, the choices are 0, 2 and 3, and one of them is drawn. The
        // list has at least three entries, so random() never meets an empty list. If the ordinal
        // is outside 0 to 3, all four numbers stay possible.
        val bb = (0..3).filter { it != type.ordinal }.random()
        DownloadLogger.instance.log(TextDecoder.decode(byteArrayOf(), 53) + bb)

        // 根据随机值展示不同引导
        if (bb == FaceType.AGE_CHANGE.ordinal) {
            // Each branch sets the picture, title and text together, so they describe one effect.
            // A number that matches none of the four ordinals leaves the layout's own content.
            binding.nivUserGuideDialogType.setImageResource(R.drawable.magic_camera_img_pop_bl)
            binding.txdUserGuideDialogTitle.text = StringCipher.decode(byteArrayOf(), 115)
            binding.txdUserGuideDialogDesc.text = StringCipher.decode(byteArrayOf(), 225)
        } else if (bb == FaceType.BACK_CHILDHOOD.ordinal) {
            binding.nivUserGuideDialogType.setImageResource(R.drawable.magic_camera_img_pop_tn)
            binding.txdUserGuideDialogTitle.text = StringCipher.decode(byteArrayOf(), 133)
            binding.txdUserGuideDialogDesc.text = StringCipher.decode(byteArrayOf(), 85)
        } else if (bb == FaceType.CARTOON.ordinal) {
            binding.nivUserGuideDialogType.setImageResource(R.drawable.magic_camera_img_pop_mhl)
            binding.txdUserGuideDialogTitle.text = StringCipher.decode(byteArrayOf(), 114)
            binding.txdUserGuideDialogDesc.text = TextDecoder.decode(byteArrayOf(), 157)
        } else if (bb == FaceType.SWAP_GENDER.ordinal) {
            binding.nivUserGuideDialogType.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
            binding.txdUserGuideDialogTitle.text = TextDecoder.decode(byteArrayOf(), 196)
            binding.txdUserGuideDialogDesc.text = TextDecoder.decode(byteArrayOf(), 60)
        }

        // 关闭
        binding.btnUserGuideDialogHide.setOnClickListener {
            EventReporter.reportSave()
            // -2 means the user closed the guide. It cannot clash with a drawn number, which is
            // between 0 and 3.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }

        // 前往
        binding.btnUserGuideDialogUse.onDebouncedClick {
            // Hands back the number that was shown, so the receiver can open that effect.
            finishWithResult(bb)
            dismissAllowingStateLoss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // For this layout id, CameraBinderMapper returns a GuideDialogBinding, so the result is
        // typed as that class.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.magic_new_user_guide_dialog, container, false
        )
        return binding
    }

    /**
     * A transparent window background lets only the layout's own shapes show.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Together with the key listener, this leaves the two buttons as the only way to close the
     * dialog.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true for the back key, which consumes it so back cannot dismiss the dialog;
        // every other key gets false and is handled as usual.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
