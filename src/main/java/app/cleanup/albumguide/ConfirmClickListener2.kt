/*
 * Handles the guide dialog's confirm tap by navigating through ARouter, incrementing the dialog's
 * step, saving it to the settings store, then dismissing the dialog.
 */
package app.cleanup.albumguide

import android.view.View
import app.storage3.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 引导弹窗的确认点击：跳转页面，步数加一并保存，然后关闭弹窗
 */
class ConfirmClickListener2(
    private val dialog: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance()
            .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 24))
            .navigation()

        dialog.step++

        val settingsStore = SettingsStore.instance
        // The step is incremented first, so the stored count is the new step.
        settingsStore.count = dialog.step

        dialog.dismiss()
    }

}
