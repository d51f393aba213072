/*
 * Shows a welcome dialog that cannot be cancelled. It fills its view model's title and hint text,
 * lists permission entries in a RecyclerView, and records the user's choice. The binding is
 * created in inflateView, which also wires both buttons, so onActivityCreated can then attach the
 * view model and the list adapter to it. Confirm reports a positive result, stores and logs the
 * agreement time, schedules app initialization and dismisses. Cancel broadcasts an event, reports
 * a negative result and dismisses. Each row is a ConfirmOption drawn through data binding by the
 * nested adapter and view holder.
 */
package app.dialog.welcome

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.permission.PermissionLogger
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.lib.core.ui.list.BaseViewHolder
import app.base.lib.core.ui.list.ThumbnailAdapter
import app.core.di.AppComponentHolder
import app.base.util.DisplayHelper as ScreenMetrics
import app.bootstrap.EventDispatcher
import app.bootstrap.AppBootstrap
import app.feature.open.R
import app.settings.store.PrefsStore
import app.feature.open.databinding.FragmentWelcomeBinding
import app.feature.open.databinding.ItemPermissionBinding
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import kotlin.math.roundToInt

class PermissionDialogFragment : BaseDialogFragment() {

    companion object {
    }

    private lateinit var binding: FragmentWelcomeBinding
    /**
     * Scoped to the activity through NewInstanceFactory, so this dialog shares one
     * WelcomeViewModel with anything else in that activity that requests it, and the model needs a
     * no-argument constructor.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // Uses 80 percent of the screen width, rounded to the nearest pixel; a 1080-pixel screen
        // gives 864.
        return (ScreenMetrics.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This event is broadcast as soon as the activity is created, before any view model field
        // is set.
        EventDispatcher.broadcastEvent(
            TextResources.decode(
                byteArrayOf(),
                167
            ), mapOf(
                TextResources.decode(byteArrayOf(), 23) to TextResources.decode(
                    byteArrayOf(),
                    63
                )
            )
        )
        // This must run after inflateView has assigned binding, because the lateinit field throws
        // if it is read first.
        binding.setViewModel(viewModel)
        // The decoded text is joined directly to the app name from AppBootstrap, with no separator
        // added here.
        viewModel.title.setValue(TextResources.decode(byteArrayOf(), 204) + AppBootstrap.appName)
        // getText keeps any styling spans from the resource, unlike getString; the result passes
        // through buildHintText before it reaches the view model.
        val hintText = AppComponentHolder.baseAppComponent.application.getText(R.string.open_welcome_continue_hint2)
        viewModel.hintText.setValue(viewModel.buildHintText(hintText))
        val messageText = binding.messageText
        // LinkMovementMethod lets clickable spans in the message text respond to taps.
        messageText.movementMethod = LinkMovementMethod.getInstance()
        // Map each requested permission to its icon, name and description
        val permissionOptions = arrayOf<String>().map {
            val context = AppComponentHolder.baseAppComponent.application
            // Each known permission string gets its own icon, name and description. Any other
            // string falls back to icon 0 and empty texts, but still keeps the permission itself.
            return@map when (it) {
                StringCipher.decode(
                    byteArrayOf(),
                    64
                ) -> ConfirmOption(
                    R.drawable.open__icon_cunchu,
                    context.getString(R.string.open_perm_name_cunchu),
                    context.getString(R.string.open_perm_desc_cunchu),
                    it
                )
                StringCipher.decode(
                    byteArrayOf(),
                    143
                ) -> ConfirmOption(
                    R.drawable.open__icon_sheb,
                    context.getString(R.string.open_perm_name_shebei),
                    context.getString(R.string.open_perm_desc_shebei),
                    it
                )
                StringCipher.decode(
                    byteArrayOf(),
                    93
                ) -> ConfirmOption(
                    R.drawable.open__icon_map,
                    context.getString(R.string.open_perm_name_weizhi),
                    context.getString(R.string.open_perm_desc_weizhi),
                    it
                )
                else -> ConfirmOption(0, "", "", it)
            }
        }
        val permissionList = binding.permissionList
        permissionList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives a mutable copy of the mapped options.
        permissionList.adapter = PermissionAdapter(requireContext(), permissionOptions.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through its
        // two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inflateView(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding =
        FragmentWelcomeBinding.inflate(inflater, root, false)
            .also {
                // The binding is stored before the listeners are set, so onActivityCreated can
                // read it later.
                binding = it
                it.confirmButton.setOnClickListener {
                    // The result is reported first. dismissAllowingStateLoss comes last, so
                    // closing still works after the fragment's state has been saved.
                    finishWithResult(DialogInterface.BUTTON_POSITIVE)
                    // Remember when the user agreed
                    val time = System.currentTimeMillis()
                    // The same timestamp is both saved and logged, so the two records match
                    // exactly.
                    PrefsStore.getInstance().saveAgreeTime(time)
                    PermissionLogger.logEvent(
                        StringCipher.decode(
                            byteArrayOf(),
                            64
                        ), time
                    )
                    // Initialization is scheduled only on this confirm path; cancel never reaches
                    // it.
                    AppBootstrap.config.scheduleInit()
                    dismissAllowingStateLoss()
                }
                it.cancelButton.setOnClickListener {
                    EventDispatcher.broadcastEvent(
                        StringCipher.decode(byteArrayOf(), 225),
                        mapOf(TextResources.decode(byteArrayOf(), 238) to StringCipher.decode(byteArrayOf(), 239))
                    )
                    // Cancel stores no time and schedules no initialization.
                    finishWithResult(DialogInterface.BUTTON_NEGATIVE)
                    dismissAllowingStateLoss()
                }
            }

    override fun releaseBinding() {
    }

    /**
     * The list may be null and is passed unchanged to ThumbnailAdapter.
     */
    class PermissionAdapter(context: Context, list: List<ConfirmOption>?) :
        ThumbnailAdapter<PermissionViewHolder, ConfirmOption>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            val binding = ItemPermissionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return PermissionViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            val option = getItem(position)
            // When getItem yields null, binding is skipped and the recycled holder keeps its
            // previous content.
            if (option != null) {
                holder.bind(option)
            }
        }
    }

    class PermissionViewHolder(
        binding: ItemPermissionBinding
    ) : BaseViewHolder(binding) {
        /**
         * executePendingBindings applies the new option right away, so a recycled row does not
         * briefly show its old values.
         */
        fun bind(item: ConfirmOption) {
            (binding as ItemPermissionBinding).setOption(item)
            (binding as ItemPermissionBinding).executePendingBindings()
        }

        override fun bindData(item: Any?, position: Int) {
            // The cast throws for anything other than a ConfirmOption, null included.
            bind(item as ConfirmOption)
        }
    }
}
