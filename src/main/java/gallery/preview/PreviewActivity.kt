/*
 * Shows a swipeable, full-screen preview of the media items for one gallery id, with back, delete
 * and close controls. galleryId is lateinit, so readIntentExtras has to set it before initView
 * runs. initView sets up the window, registers ThumbnailBinder with the adapter for MediaItem,
 * wires the pager and buttons, then observes the view model's list for that gallery id. The
 * companion's helpers let the listener classes refresh the counter on the main thread and confirm
 * an action on the item at currentPosition.
 */
package gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.bootstrap.EventDispatcher
import app.ui.mvvm.BindingActivity
import app.gallery.ui.ActionPair
import app.gallery.ui.CloseClickListener
import app.gallery.ui.ListChangeObserver
import app.gallery.ui.PreviewClickListener2
import app.gallery.ui.PreviewClickListener3
import app.gallery.ui.PreviewItemClickHandler
import app.gallery.ui.PreviewPageChangeListener
import com.cleanup.gallery.R
import app.gallery.ui.UpdateCounterLambda
import com.cleanup.gallery.binder.ThumbnailBinder
import app.media.model.MediaItem
import com.cleanup.gallery.databinding.PreviewBinding
import app.cleanup.albumguide.RecycledConfirmDialog
import gallery.repository.MediaRepository
import gallery.repository.RecycledViewModel
import ui.delegate.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import com.protect.reflect.invoke.ReflectCalls
import app.util.text.codec.cipher.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

@Route(path = "/gallery/preview")
class PreviewActivity : BindingActivity<PreviewBinding, RecycledViewModel>() {

    var item: MediaItem? = null

    /**
     * Index into items; showDialog reads items[currentPosition], so it has to be a valid index of
     * items when the dialog opens.
     */
    var currentPosition = 0

    lateinit var galleryId: String

    val adapter = MultiTypeAdapter()

    var items = mutableListOf<MediaItem>()

    override val layoutId: Int get() = R.layout.cleanupx_activity_preview

    /**
     * The factory builds the view model over a repository wrapping the database DAO;
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    override fun createViewModel(): RecycledViewModel = ViewModelProvider(
        this, RecycledViewModel.RecycledViewModelFactory(
            MediaRepository(GalleryDataBase.database.getDao())
        )
    )[RecycledViewModel::class.java]

    override fun initView() {
        val view = ReflectCalls.callForView(byteArrayOf(), 45, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 89, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back because the window applies changed layout params
            // only when they are set again.
            window.attributes = lp
        }

        val multiType = ThumbnailBinder().apply {
            itemClickHandler = PreviewItemClickHandler(this@PreviewActivity)
        }
        adapter.register(MediaItem::class.java, multiType)

        binding.viewPager.let {
            // ViewPager2 keeps this many pages alive on each side of the visible one.
            it.offscreenPageLimit = 5
            it.registerOnPageChangeCallback(PreviewPageChangeListener(this))
            it.adapter = adapter
        }
        binding.backView.setOnClickListener(PreviewClickListener2(this))
        binding.deleteView.setOnClickListener(PreviewClickListener3(this))
        binding.closeView.setOnClickListener(CloseClickListener(this))

        // The observer is bound to this activity's lifecycle, so it gets list updates only while
        // the activity is started.
        viewModel.selectMedia(galleryId).observe(this, ListChangeObserver(this))

    }

    companion object {

        init {
            oOOooOoo.oo00000O(byteArrayOf(), 178)
            StringCipher.decode(byteArrayOf(), 251)
            oOOooOoo.oo00000O(byteArrayOf(), 211)
        }

        fun loadImages(preview: PreviewActivity) {
            // Runs on Dispatchers.Main so the counter update can touch views.
            GlobalScope.launch(Dispatchers.Main) { UpdateCounterLambda(preview).update() }
        }

        /**
         * The dialog is given a one-element list holding only the current item; success and fail
         * are passed to it together as an ActionPair.
         */
        fun showDialog(preview: PreviewActivity, title: String, success: () -> Unit, fail: () -> Unit) {

            RecycledConfirmDialog().apply {
                setData(
                    mutableListOf<MediaItem>().apply {
                        add(
                            preview.items[preview.currentPosition]
                        )
                    },
                    title
                )
                setListener(ActionPair(success, fail))
            }.show(
                preview.supportFragmentManager,
                oOOooOoo.oo00000O(byteArrayOf(), 246)
            )

        }
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        EventDispatcher.bugly(StringCipher.decode(byteArrayOf(), 89))
        // Stays null if either the bundle extra or the parcelable is missing.
        item = intent.getBundleExtra(oOOooOoo.oo00000O(byteArrayOf(), 174))
            ?.getParcelable<MediaItem>(oOOooOoo.oo00000O(byteArrayOf(), 12))
        // let is called without a safe call, so a missing bundle or string reaches toString as
        // null and galleryId becomes "null"; the lateinit field is always assigned.
        intent.getBundleExtra(oOOooOoo.oo00000O(byteArrayOf(), 219))
            ?.getString(StringCipher.decode(byteArrayOf(), 169))
            .let { galleryId = it.toString() }
    }

}
