/*
 * Shows a full-width, bottom-anchored share dialog that displays the activity's current image and
 * can pass it to WeChat. The image comes from the activity-scoped ScreenViewModel and is set into
 * the share layout whenever it changes. Both share buttons call shareToWeChat. It draws the
 * laid-out share area into a bitmap, writes that bitmap to a file on an IO thread, and hands the
 * resulting path to WXManager on the main thread.
 */
package app.gallery.dialog.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.mc.cpyr.wxsdk.WXManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import com.vellafen.baselib.util.ToastUtil
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.util.DisplayHelper as ScreenUtils
import app.gallery.feature.changebg.R
import app.gallery.feature.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.vm.ScreenViewModel
import app.gallery.feature.common.stats.EventTracker
import app.wx.callback.BitmapFileWriter
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ShareDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in inflateView. onActivityCreated and shareToWeChat read it, so they throw if
     * they run before inflation.
     */
    private lateinit var binding: ChangeBgDialogShareBinding

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        ToastUtil.show(StringCipher.decode(byteArrayOf(), 121))
        val bnd = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        binding = bnd
        return bnd
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Scoped to the activity, so this dialog shares the ScreenViewModel instance of the screen
     * that opened it. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: ScreenViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ScreenViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps do not cancel the dialog, and key events are routed to
        // BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())


        binding.closeButton.setOnClickListener {
            ToastUtil.show(StringCipher.decode(byteArrayOf(), 43))
            finishWithResult(-1)
            // Allowing state loss keeps the dismissal from throwing if the host's state was
            // already saved.
            dismissAllowingStateLoss()
        }
        // 观察 ViewModel 中的 LiveData 变化
        viewModel.image.observe(this) { image ->
            binding.shareContent.findViewById<ImageView>(R.id.image_share).setImageBitmap(image)
        }

        binding.saveButton.setOnClickListener {
            ToastUtil.show(StringCipher.decode(byteArrayOf(), 40))
            shareToWeChat(this, 0)
            EventTracker.getInstance().ShareClickEvent(oOOooOoo.oo00000O(byteArrayOf(), 31))
        }

        binding.shareWxButton.setOnClickListener {
            ToastUtil.show(oOOooOoo.oo00000O(byteArrayOf(), 160))
            shareToWeChat(this, 1)
        }

    }

    override fun onPause() {
        super.onPause()
        // Any pause of the host, such as switching to another app, closes the dialog.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // 将分享区域绘制成位图写入文件，再分享到微信
        fun shareToWeChat(fragment: ShareDialogFragment, scene: Int) {
            val wxManager = WXManager(fragment.requireContext(), fragment)
            val v = fragment.binding.shareContent
            // RGB_565 uses two bytes per pixel and has no alpha, so a 1080x1920 area takes about 4
            // MB. A width or height of zero, as before layout, makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
            v.draw(Canvas(bitmap))
            val bitmapFileWriter = BitmapFileWriter<String>(fragment.requireContext().filesDir.absolutePath + File.separator + StringCipher.decode(byteArrayOf(), 12), bitmap)
            // The path emitted by the writer is shared on the main thread. Errors are only
            // printed, so a failed write shares nothing.
            io.reactivex.rxjava3.core.Single.create(bitmapFileWriter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ path ->
                    wxManager.sharePictureFile(path, scene)
                }, Throwable::printStackTrace)
        }
    }
}
