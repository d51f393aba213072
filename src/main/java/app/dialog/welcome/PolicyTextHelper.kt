/*
 * Turns given text into a SpannableStringBuilder in which two fixed link strings, where found,
 * become underlined clickable spans in the theme colour. buildLinkedText gets both link strings
 * and passes each one, with a LinkAction, to applyLinkSpan. Tapping a span clears the TextView
 * highlight and then runs that action. The action reports an event through EventDispatcher and
 * then opens a dialog from AppDialogs.
 */
package app.dialog.welcome

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.bootstrap.EventDispatcher
import app.crashreport.AppDialogs
import app.core.di.AppComponentHolder
import app.base.core.framework.view.anim.component.AnimationBase
import lib.base.core.android.util.res.ColorRes
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class PolicyTextHelper : AnimationBase() {
    
    val agreementLinkText = MutableLiveData<CharSequence>()
    val privacyLinkText = MutableLiveData<CharSequence>()
    
    /**
     * 构建政策检查文本
     */
    fun buildLinkedText(originalText: CharSequence): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder(originalText)
        
        val termsLink = StringCipher.decode(byteArrayOf(), 67)
        val privacyLink = oOOooOoo.oo00000O(byteArrayOf(), 110)
        
        // 应用链接样式
        applyLinkSpan(spannableBuilder, termsLink, LinkAction.termsAction)
        // The two spans are set one after the other on the same builder, and each covers only its
        // own string.
        applyLinkSpan(spannableBuilder, privacyLink, LinkAction.privacyAction)
        
        return spannableBuilder
    }
    
    /**
     * 应用链接样式到文本
     */
    fun applyLinkSpan(
        builder: SpannableStringBuilder,
        linkText: String,
        action: () -> Unit
    ) {
        // Only the first occurrence is linked. If the string is missing, indexOf gives -1 and the
        // builder is left as it is. For example, in "Read Terms" with linkText "Terms", start is 5
        // and the span covers 5 to 10.
        val start = builder.indexOf(linkText)
        if (start != -1) {
            val span = LinkClickSpan(action)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the link does
            // not join the clickable range.
            builder.setSpan(
                span,
                start,
                start + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    
    /**
     * 链接点击样式
     */
    class LinkClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // A transparent highlight stops the tap from leaving a coloured selection over the
                // link before the action runs.
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }
        
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is read from the app component's theme colour each time the span is
            // drawn, rather than once when the span is made.
            ds.color = ColorRes.toColor(AppComponentHolder.baseAppComponent.themeColor())
            ds.isUnderlineText = true
        }
    }
    
    /**
     * 链接动作类型
     */
    enum class LinkAction : () -> Unit {
        termsAction, privacyAction;

        override fun invoke() {
            when (this) {
                termsAction -> {
                    EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 229))
                    AppDialogs.showInfoDialog()
                }
                privacyAction -> {
                    EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 40))
                    AppDialogs.showErrorDialog()
                }
            }
        }
    }
    
}
