/*
 * Shows the styled result for a detected face and lets the user switch between result styles in a
 * horizontal list. A successful face crop from the shared face session rebuilds the style items,
 * shows a blurred copy of the thumbnail as a placeholder and asks the view model for the styled
 * image. The result arrives as a Base64 string and is decoded and cached on whichever item carries
 * the isMirrored flag. That flag marks the single selected item, and the click handler, the result
 * observer and requestResult all locate the selection through it. Back presses and the back button
 * open an exit dialog instead of leaving directly.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.bootstrap.EventDispatcher as EventTracker
import com.app.sdk.core.config.FeatureSwitch
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.core.di.AppComponentHolder as BaseApp
import com.bumptech.glide.RequestManager as ImageRequests
import app.data.source.core.model.wrapper.ValueWrapper as Resource
import ad.loader.callback.AdLoader
import com.mc.cpyr.common.anim.ScaleAnimator
import app.base.ui.BaseFragment
import app.base.viewmodel.BaseViewModel
import com.mc.cpyr.common.dialog.DialogHelper
import app.camera.face.dispatch.FaceTypeManager as FaceSession
import app.face.model.FaceCrop
import ad.dialog2.MagicTipsDialog
import app.camera.cartoon.vm.AgePicViewModel
import app.camera.cartoon.vm.ReqCartoonPicCoroutine
import app.camera.cartoon.vm.swapGender
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import app.camera.face.FrameResult as StyleItem
import com.mc.cpyr.module_magic_camera.util.BlurManager
import app.camera.result.ResultItems
import app.magic.camera.main.ui.home.MagicResultAdapter as ResultStyleAdapter
import com.mc.cpyr.module_magic_camera.view.callback.DialogCallbackAdapter
import app.magic.tab.FaceTypeSelectedFunction as ExitDialogCallback
import com.mc.cpyr.module_magic_camera.view.callback.GuideDialogCallback
import com.mc.cpyr.module_magic_camera.view.callback.TipsDialogCallback
import app.camera.guide.dialog.ExitDialog
import app.camera.guide.dialog.GuideDialogFragment as TipsDialog
import ad.dialog.DialogLauncher
import app.text.codec.internal.strings.StringCodec
import com.tencent.mmkv.MMKV
import es.dmoral.toasty.Toasty
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import sdk.view.fallback.FallbackAdBuilder as oO00Ooo0_2
import kotlinx.coroutines.Dispatchers

/**
 * Magic Camera Result Fragment
 * Displays image processing results and style selection list
 */
@Route(path = "/magic/camera/result")
class MagicCameraResultFragment : BaseFragment<MagicFragmentResultBinding, BaseViewModel>() {

    // Current face crop result
    var faceCrop: FaceCrop? = null

    // List adapter
    lateinit var adapter: ResultStyleAdapter

    /**
     * Default MMKV store, read only for one boolean that decides whether the guide dialog appears
     * after a crop arrives.
     */
    val kvStore: MMKV = MMKV.defaultMMKV()

    // List data items
    var items: List<StyleItem> = ArrayList()

    // Currently selected index
    var selectedIndex = 1

    /**
     * Lazy, so the helper is built on the first dialog request and then reused by every dialog
     * method here.
     */
    val dialogHelper: DialogHelper by lazy { DialogHelper(this) }

    /**
     * NewInstanceFactory needs a no-argument constructor on AgePicViewModel, and the instance is
     * scoped to this fragment's ViewModelStore.
     */
    val viewModel: AgePicViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AgePicViewModel::class.java)
    }

    /**
     * Hands the base class the same lazy instance that this fragment observes and calls, so both
     * share one view model.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentResultBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        val binding = MagicFragmentResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun showMessage(message: String) {
        binding.layoutContent.groupMask.visibility = View.GONE
        val helper = dialogHelper
        val title = getString(R.string.loading_check_face_tips_title)
        val subTitle = getString(R.string.loading_check_face_tips_sub_title)
        val dialog = MagicTipsDialog.newInstance(title, subTitle)
        // Only result code -3 finishes the host activity; any other code just leaves the dialog's
        // own handling in place.
        helper.show(dialog, parentFragmentManager, StringCodec.decode(byteArrayOf(), 199)) { code: Int ->
            if (code == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun initView() {
        EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 92))
        FaceSession.showTips(StringCodec.decode(byteArrayOf(), 156))
        ARouter.getInstance().inject(this)
        if (FeatureSwitch.isEnabled()) {
            binding.layoutContent.btnAction.text = StringCodec.decode(byteArrayOf(), 27)
        } else {
            binding.layoutContent.btnAction.text = StringCodec.decode(byteArrayOf(), 86)
        }
        // Pulses the action button between its normal size and 1.3 times larger, with an 800 ms
        // period.
        ScaleAnimator.start(binding.layoutContent.btnAction, this, 1.0f, 1.3f, 800L)

        // Acts only on a successful resource whose crop has a non-null thumbnail; failures and
        // crops without a thumbnail leave the screen as it was.
        FaceSession.observers.observe(this, Observer { resource: Resource<FaceCrop>? ->
            if (resource != null && resource.isSuccess()) {
                val crop = resource.data
                if (crop?.thumbnail != null) {
                    faceCrop = crop
                    showBlurImage(crop.thumbnail)
                    // Replaces the item list that the click handler and the result observer index
                    // into, so any cached results and the isMirrored selection from the old list
                    // are dropped.
                    items = ResultItems.createItems(faceCrop)
                    adapter.setList(items)
                    val typeView = binding.layoutContent.tvType
                    typeView.text = resource.data?.type?.value
                    // A missing key reads as false, so the guide appears until that flag is stored
                    // as true.
                    if (!kvStore.decodeBool(StringCodec.decode(byteArrayOf(), 4), false)) {
                        showGuideDialog(oOOooOoo.oo00000O(byteArrayOf(), 86), GuideDialogCallback)
                    }
                    requestResult()
                }
            }
        })

        binding.layoutContent.ivBack.setOnClickListener { showExitDialog() }

        // faceCrop can still be null here, so the first list is built before any crop exists and
        // is rebuilt once one arrives.
        items = ResultItems.createItems(faceCrop)
        // The adapter gets a shallow copy of the list, so it holds the same item objects, and flag
        // changes made through items show up in its rows.
        adapter = ResultStyleAdapter(items.toMutableList())
        binding.layoutContent.rvStyle.adapter = adapter
        binding.layoutContent.rvStyle.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                logStyleClick(FaceSession.faceType, position)
                selectedIndex = position
                binding.layoutContent.groupMask.visibility = View.VISIBLE
                // Keeps at most one item flagged: if item 2 was flagged and item 4 is clicked,
                // item 2 is cleared and item 4 set.
                val previous = items.indexOfFirst { it.isMirrored }
                if (previous != -1) {
                    items[previous].isMirrored = false
                }
                items[position].isMirrored = true
                // Three cases follow: a missing or invalid result hides the result group and blurs
                // the thumbnail, a valid result with a bitmap is shown directly, and a valid
                // result without a bitmap falls back to the blur.
                val success = items[selectedIndex].result?.isValid
                val resultBitmap = items[selectedIndex].result?.image
                if (success != true) {
                    binding.layoutContent.groupResult.visibility = View.GONE
                    showBlurImage(faceCrop?.thumbnail)
                } else if (resultBitmap != null) {
                    binding.layoutContent.groupResult.visibility = View.VISIBLE
                    binding.layoutContent.ivResult.setImageBitmap(resultBitmap)
                    binding.layoutContent.groupMask.visibility = View.GONE
                } else {
                    showBlurImage(faceCrop?.thumbnail)
                }
                // Cropped items get a disabled save button with different text; every other item
                // re-enables it.
                if (items[selectedIndex].isCropped) {
                    binding.layoutContent.btnSave.isEnabled = false
                    binding.layoutContent.btnSave.text = oOOooOoo.oo00000O(byteArrayOf(), 103)
                } else {
                    binding.layoutContent.btnSave.isEnabled = true
                    binding.layoutContent.btnSave.text = oOOooOoo.oo00000O(byteArrayOf(), 109)
                }
                // A full refresh redraws both the previously flagged row and the newly flagged
                // one.
                quickAdapter.notifyDataSetChanged()
            }
        })

        binding.layoutContent.btnSave.setOnClickListener(com.mc.cpyr.module_magic_camera.view.fragment.SaveClickListener(this))

        binding.layoutContent.btnFeedback.setOnClickListener {
            EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 135))
            FaceSession.showTips(StringCodec.decode(byteArrayOf(), 170))
            // The toast appears only when some item is flagged; with no selection the click just
            // records the event.
            val index = items.indexOfFirst { it.isMirrored }
            if (index != -1) {
                val resultBitmap = items[index].result?.image
                val message = getString(R.string.result_fail_tips)
                val application = BaseApp.baseAppComponent.application()
                Toasty.info(application, message, Toast.LENGTH_SHORT, true).show()
            }
        }

        // Re-requests the styled image for the current selection and then shows a guide dialog
        // whose callback does nothing.
        binding.layoutContent.btnAction.setOnClickListener {
            EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 191))
            FaceSession.showTips(StringCodec.decode(byteArrayOf(), 220))
            requestResult()
            showGuideDialog(StringCodec.decode(byteArrayOf(), 195)) {}
        }

        // Result image arrives as a Base64 string
        viewModel.agePicResult.observe(this, Observer { image: String? ->
            if (!image.isNullOrEmpty()) {
                // The decoded bitmap is stored on the flagged item so reselecting that style later
                // shows it without a new request.
                val bytes = Base64.decode(image, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val index = items.indexOfFirst { it.isMirrored }
                if (index != -1) {
                    items[index].result = StyleItem.Snapshot(true, bitmap)
                }
                binding.layoutContent.ivResult.setImageBitmap(bitmap)
                binding.layoutContent.groupResult.visibility = View.VISIBLE
                // Returning here keeps the mask unchanged; only a null or empty string reaches the
                // line that shows the mask.
                return@Observer
            }
            binding.layoutContent.groupMask.visibility = View.VISIBLE
        })

        // The ad is loaded into the flAd container and bound to this fragment as its lifecycle
        // owner.
        AdLoader.loadAd(
            oOOooOoo.oo00000O(byteArrayOf(), 90),
            binding.layoutContent.flAd,
            this,
            oO00Ooo0_2()
        ) {}

        val activity = requireActivity()
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment, and while active it replaces the default back navigation with the exit dialog.
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
    }

    /**
     * Unlike the other dialogs, which go through the parent manager, this one is shown on the
     * child fragment manager, with the lambda wrapped in a callback adapter.
     */
    fun showGuideDialog(tag: String, callback: () -> Unit) {
        DialogLauncher.showDialog(tag, childFragmentManager, callback = DialogCallbackAdapter(callback))
    }

    fun showExitDialog() {
        val helper = dialogHelper
        // With no crop yet the type value is null, and the bundle then carries a null string.
        val typeValue = faceCrop?.type?.value
        val bundle = Bundle()
        bundle.putString(StringCodec.decode(byteArrayOf(), 108), typeValue)
        val dialog = ExitDialog()
        dialog.arguments = bundle
        helper.show(dialog, parentFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 49), ExitDialogCallback)
    }

    fun showTipsDialog(message: String, flag: Boolean) {
        val helper = dialogHelper
        val bundle = Bundle()
        bundle.putString(oOOooOoo.oo00000O(byteArrayOf(), 239), message)
        bundle.putBoolean(StringCodec.decode(byteArrayOf(), 121), flag)
        val dialog = TipsDialog()
        dialog.arguments = bundle
        helper.show(dialog, parentFragmentManager, oOOooOoo.oo00000O(byteArrayOf(), 192), TipsDialogCallback)
    }

    /**
     * Shows the source image blurred while the styled result is pending
     */
    fun showBlurImage(bitmap: Bitmap?) {
        // A null bitmap leaves the view untouched, without showing the mask.
        if (bitmap != null) {
            binding.layoutContent.groupMask.visibility = View.VISIBLE
            val blurManager = BlurManager(bitmap)
            val imageView = binding.layoutContent.ivResult
            val requests = Glide.with(imageView) as ImageRequests
            val image = blurManager.image
            val radius = 40f
            val width = image.width
            val height = image.height
            // The horizontal and vertical tasks all work in place on this one array; a 400 by 300
            // image gives 120000 ints.
            val pixels = IntArray(width * height)
            image.getPixels(pixels, 0, width, 0, 0, width, height)
            // One horizontal and one vertical pass per worker thread
            val threads = BlurManager.EXECUTOR_THREADS
            val horizontalTasks = ArrayList<BlurManager.BlurProcess.BlurTask>(threads)
            val verticalTasks = ArrayList<BlurManager.BlurProcess.BlurTask>(threads)
            // Each worker index i gets one task per direction over the same pixels, with the
            // thread count passed so the work can be divided among them.
            for (i in 0 until threads) {
                horizontalTasks.add(
                    BlurManager.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threads, i, 1)
                )
                verticalTasks.add(
                    BlurManager.BlurProcess.BlurTask(pixels, width, height, radius.toInt(), threads, i, 2)
                )
            }
            var blurred: Bitmap? = null
            try {
                val executor = BlurManager.EXECUTOR
                // invokeAll blocks the calling thread until every task finishes, so all horizontal
                // work completes before any vertical task starts.
                executor.invokeAll(horizontalTasks)
                executor.invokeAll(verticalTasks)
                blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: InterruptedException) {
                // interrupted: no blurred image
            }
            // After an interruption blurred stays null, and that null is both stored on the
            // manager and handed to Glide.
            blurManager.result = blurred
            requests.asDrawable().load(blurred).into(binding.layoutContent.ivResult)
        }
    }

    /**
     * Logs the selected style, per face type ordinal and list position
     */
    fun logStyleClick(type: FaceType, position: Int) {
        // Branches on the enum ordinal and then the list position; combinations not listed log
        // nothing, so for ordinal 2 only position 1 is recorded.
        when (type.ordinal) {
            0 -> when (position) {
                0 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 41))
                1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 197))
                2 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 120))
                3 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 179))
                4 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 6))
            }
            1 -> when (position) {
                0 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 88))
                1 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 108))
                2 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 157))
                3 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 239))
            }
            2 -> if (position == 1) {
                EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 134))
            }
            3 -> when (position) {
                1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 231))
                2 -> EventTracker.onEvent(oOOooOoo.oo00000O(byteArrayOf(), 158))
            }
        }
    }

    /**
     * Requests the styled result for the selected item
     */
    fun requestResult() {
        // Without a crop the request falls back to an empty path and the BACK_CHILDHOOD type.
        val crop = faceCrop
        val path = crop?.label ?: ""
        val type = crop?.type ?: FaceType.BACK_CHILDHOOD
        val index = items.indexOfFirst { it.isMirrored }
        // The id is the flagged item's timestamp, or -1 when nothing is selected.
        val id = if (index != -1) items[index].timestamp else -1L
        val model = viewModel
        // Ordinals 0 and 1 make the same call; ordinals 2 and 3 run their work on the IO
        // dispatcher; any other ordinal sends no request.
        when (type.ordinal) {
            0 -> model.changeAgePic(id, path)
            1 -> model.changeAgePic(id, path)
            2 -> model.launch(Dispatchers.IO, block = { ReqCartoonPicCoroutine(model, path).run() })
            3 -> model.launch(Dispatchers.IO, block = { model.swapGender(id, path) })
        }
        // The mask is hidden as soon as the request is dispatched, before any result has arrived.
        binding.layoutContent.groupMask.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

    private class SaveClickListener(private val fragment: MagicCameraResultFragment) : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }
}
