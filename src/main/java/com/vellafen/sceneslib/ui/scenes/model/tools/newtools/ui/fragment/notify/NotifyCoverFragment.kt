/*
 * Shows a notification-access cover page and moves the user on to content once the app's
 * notification listener is enabled. On view setup it toggles NotificationWatcherService off and
 * on, then checks the listener state and sets up content at once if access is already on. The open
 * button shows PermissionDialogFragment; on each result it re-checks, and if access is still off
 * it opens a settings screen. pendingSettingsReturn carries that trip to onResume, which either
 * sets up content or gives up and finishes the activity.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.su.NotificationWatcherService
import com.alibaba.android.arouter.facade.annotation.Route
import app.toast.ToastUtils
import app.media.model2.ValueConsumer
import app.storage2.SettingsStore
import com.app.scenes.databinding.NotifyFragmentCoverBinding
import app.notify.ui.PermissionDialogFragment
import app.notification.tracker.NotificationTracker
import app.core.di.AppComponentHolder
import app.base.common.ui.page.core.BaseBindingFragment
import com.common.kit.ktx.coroutine.util.CoroutineUtils
import app.util.text.codec.cipher.StringCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Registered with ARouter under this path so the page can be opened by route rather than by class
 * reference.
 */
@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : BaseBindingFragment() {

    /**
     * Lazy, so the dialog fragment is created on the first button click and the same instance is
     * reused for every later click.
     */
    val viewModel by lazy {
        PermissionDialogFragment()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Passing false keeps inflate from attaching the view to group; initView later casts the
     * stored binding back to NotifyFragmentCoverBinding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        return NotifyFragmentCoverBinding.inflate(
            inflater,
            group,
            false
        )
    }

    override fun initView() {
        val componentName = android.content.ComponentName(
            requireContext(),
            NotificationWatcherService::class.java
        )
        val packageManager = requireContext().packageManager
        // Disabling and then re-enabling the listener service makes the system rebind it
        packageManager.setComponentEnabledSetting(
            componentName,
            android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            android.content.pm.PackageManager.DONT_KILL_APP
        )
        // The order matters: disable first, then enable, so the component ends up enabled;
        // DONT_KILL_APP keeps the app process running through both state changes.
        packageManager.setComponentEnabledSetting(
            componentName,
            android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            android.content.pm.PackageManager.DONT_KILL_APP
        )

        val baseAppComponent = AppComponentHolder.baseAppComponent
        // If access was granted earlier, content is set up immediately without waiting for a
        // click.
        if (NotificationTracker.isListenerEnabled(baseAppComponent.appContext())) {
            setupContentFragment()
        }
        with(binding as NotifyFragmentCoverBinding) {
            openButton.setOnClickListener {
                CoroutineUtils.bind(this@NotifyCoverFragment)
                    .execute {
                        // The emitted value is ignored; every onNext re-reads the real listener
                        // state, because the dialog result alone does not show whether access was
                        // granted.
                        viewModel.showForResult(childFragmentManager, StringCipher.decode(byteArrayOf(), 218))
                            .subscribeBy(
                                onNext = {
                                    val baseAppComponent = AppComponentHolder.baseAppComponent
                                    if (NotificationTracker.isListenerEnabled(baseAppComponent.appContext())) {
                                        setupContentFragment()
                                    } else {
                                        val baseAppComponent = AppComponentHolder.baseAppComponent
                                        val context: Context = baseAppComponent.appContext()
                                        try {
                                            val intent =
                                                Intent(StringCipher.decode(byteArrayOf(), 20))
                                            // The start uses the application context rather than
                                            // an Activity, so FLAG_ACTIVITY_NEW_TASK is required
                                            // or startActivity throws.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            context.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // Fall back to opening the settings screen by its component
                                            try {
                                                val intent = Intent()
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                // Reached only when no activity handles the action
                                                // intent; targets an explicit component and passes
                                                // one extra.
                                                intent.component = ComponentName(
                                                    StringCipher.decode(byteArrayOf(), 221),
                                                    oOOooOoo.oo00000O(byteArrayOf(), 133)
                                                )
                                                intent.putExtra(
                                                    StringCipher.decode(byteArrayOf(), 158),
                                                    oOOooOoo.oo00000O(byteArrayOf(), 17)
                                                )
                                                context.startActivity(intent)
                                            } catch (ex: Exception) {
                                                // When the fallback also fails, both exceptions are
                                                // printed and a short toast is shown;
                                                // pendingSettingsReturn is still set afterwards.
                                                ex.printStackTrace()
                                                Toast.makeText(
                                                    context,
                                                    oOOooOoo.oo00000O(byteArrayOf(), 198),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                e.printStackTrace()
                                            }
                                        }
                                        // Marks that a settings screen may be in front, so the
                                        // next onResume performs the follow-up check.
                                        pendingSettingsReturn = true
                                        // An immediate check on an IO thread, in case access is
                                        // already enabled before the user returns.
                                        viewScope().launch(Dispatchers.IO) {
                                            if (NotificationTracker.isListenerEnabled(context)) {
                                                setupContentFragment()
                                            }
                                        }
                                    }
                                }
                            )
                    }
            }
        }
    }

    var pendingSettingsReturn = false

    override fun onResume() {
        super.onResume()
        // Acts once per settings trip, because the flag is cleared in both branches and later
        // resumes do nothing.
        if (pendingSettingsReturn) {
            val baseAppComponent = AppComponentHolder.baseAppComponent
            if (!NotificationTracker.isListenerEnabled(baseAppComponent.appContext())) {
                pendingSettingsReturn = false
                // requireActivity throws when the fragment is detached, so saving, toasting and
                // finishing happen only while it is added.
                if (isAdded) {
                    SettingsStore.saveSetting(
                        oOOooOoo.oo00000O(byteArrayOf(), 80),
                        oOOooOoo.oo00000O(byteArrayOf(), 130)
                    )
                    ToastUtils.showToast(StringCipher.decode(byteArrayOf(), 255))
                    requireActivity().finish()
                }
            } else {
                pendingSettingsReturn = false
                setupContentFragment()
            }
        }
    }

    /**
     * Guarded by isAdded because callers include onResume and a background coroutine, which may
     * run after the fragment is detached; it builds NotifyContentFragment with a result consumer
     * that discards the value.
     */
    fun setupContentFragment() {
        if (isAdded) {
            val fragment = NotifyContentFragment().apply {
                onResult = ValueConsumer<Boolean> { }
            }
        }
    }

    /**
     * pendingSettingsReturn is a fragment field, so it survives destruction of the view and is
     * still read in the next onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCleared() {

    }
}
