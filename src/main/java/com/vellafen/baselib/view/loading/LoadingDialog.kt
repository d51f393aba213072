/*
 * A loading dialog that sizes its window to its content, centres it, and shows an optional message
 * under the loading layout. setMessage may be called before or after onCreate because the text is
 * always stored. onCreate replays it once the message view exists, so a message set before show()
 * still appears.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    private var messageView: TextView? = null
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        this.messageView?.apply {
            // A null or empty message hides the text view with GONE so it takes no space. Any
            // other message is set on the view and shown.
            val visibility: Int = if (!TextUtils.isEmpty(message)) {
                setText(message)
                View.VISIBLE
            } else View.GONE
            setVisibility(visibility)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window and its attributes can be null, so the size and gravity are only applied when
        // both exist.
        window?.run {
            attributes?.run {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        val mainView: View = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = mainView.findViewById(R.id.loading_text_tv)


        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER

        this.setContentView(mainView, params)
        setMessage(message)
    }
}
