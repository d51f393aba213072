/*
 * Bottom-anchored dialog showing a message built around the app name, with cancel and confirm
 * buttons handled by the listener classes. showForResult wraps the launch through scopeFor in an
 * Observable that emits the finish code and then completes. The confirm listener calls
 * finishWithResult with RESULT_OK before dismissing; the cancel listener only dismisses.
 */
package app.notify.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import app.core.di.AppComponentHolder
import app.base.core.util.ResourceIds
import app.base.ui.common.dialog.BaseDialogFragment
import app.notify.R
import app.notify.databinding.NotifyDialogPermissionBinding
import app.util.text.codec.cipher.StringCipher
import app.strings.text.TextPrefix
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class PermissionDialogFragment : BaseDialogFragment() {
    companion object {
        private val TAG = oOOooOoo.oo00000O(byteArrayOf(), 156)
    }

    fun getLayoutId(): Int {
        return ResourceIds.dialogLayoutId()
    }

    /**
     * Assigned in inflateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotifyDialogPermissionBinding
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = NotifyDialogPermissionBinding.inflate(inflater, parent, false)
        // The message text is the prefix builder's output, followed by the app name and then a
        // string from StringCipher.
        binding.messageText.text = TextPrefix.builderFor(byteArrayOf(), 192, binding.messageText)
            .append(AppComponentHolder.baseAppComponent.application().getString(R.string.app_name))
            .append(StringCipher.decode(byteArrayOf(), 7))
            .toString()
        // Each listener holds this fragment so its click can dismiss the dialog or set its result.
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmDismissListener(this))
        return binding
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPrepare() {}

    /** Shows the dialog with [tag]; the observable gives the code it finishes with (RESULT_OK when confirmed). */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> =
        Observable.create { emitter ->
            scopeFor(manager, tag).launch { code ->
                emitter.onNext(code)
                // Completing right after the single onNext means each subscription yields at most
                // one code.
                emitter.onComplete()
            }
        }
}
