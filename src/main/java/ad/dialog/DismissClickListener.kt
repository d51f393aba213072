/*
 * Click handler bound to one AdLoadDialog that logs each click and rereads the dialog's arguments
 * every time, so clicks while retry is off only log.
 */
package ad.dialog

import android.view.View
import app.crashreport.LogHelper
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * 弹窗点击监听
 * 参数允许时设置结果码为 -2 后关闭弹窗
 */
internal class DismissClickListener(private val owner: AdLoadDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        LogHelper.logDebug(StringCipher.decode(byteArrayOf(), 69), TextResources.decode(byteArrayOf(), 89))
        val args = owner.requireArgs()
        if (args.retryable) {
            // The result code is set before dismissing; dismissAllowingStateLoss still closes the
            // dialog after state is saved.
            owner.finishWithResult(-2)
            owner.dismissAllowingStateLoss()
        }
    }
}
