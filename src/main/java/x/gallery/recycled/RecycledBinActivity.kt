/*
 * Hosts a two-tab recycled-items screen whose restore and delete buttons act on the shared item
 * selection. The view model is built from the gallery database's DAO, and initView wires the
 * toolbar, tabs, pager, buttons and selection observer. Whenever the mode changes, refreshEnabled
 * splits allItems by pathContainsMarker into validItems and invalidItems and enables the buttons
 * only if the mode's list is non-empty. Button clicks pass the list chosen by pickList to the view
 * model.
 */
package x.gallery.recycled

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.gallery.ui.ListObserver
import app.gallery.ui.MenuClickListener
import app.gallery.ui.PageSelectionListener
import app.ui.mvvm.BindingActivity
import app.gallery.ui.GalleryPreviewFragment
import app.gallery.ui.PreviewPagerAdapter
import app.cleanup.gallery.R
import app.media.model.MediaItem
import app.cleanup.gallery.databinding.RecycledBinding
import app.ui.media.queue.ItemSelection
import gallery.repository.MediaRepository
import gallery.repository.RecycledViewModel
import lib.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.text.codec.cipher.StringCipher
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

@Route(path = "/gallery/recycled")
class RecycledBinActivity :
    BindingActivity<RecycledBinding, RecycledViewModel>() {
    /**
     * Full current selection; refreshEnabled rebuilds validItems and invalidItems from it on every
     * mode change.
     */
    val allItems: MutableList<MediaItem> = mutableListOf()
    private val validItems: MutableList<MediaItem> = mutableListOf()
    private val invalidItems: MutableList<MediaItem> = mutableListOf()

    // Every change of the mode re-evaluates the button state.
    val modeDelegate = Delegates.observable(StringCipher.decode(byteArrayOf(), 133)) { _, _, _ ->
        refreshEnabled()
    }
    /**
     * Backed by modeDelegate, so each assignment runs refreshEnabled after the new value is
     * stored.
     */
    private var mode: String by modeDelegate

    /**
     * ViewModelProvider caches the instance per activity, so the factory and repository are only
     * used when no RecycledViewModel exists yet.
     */
    override fun createViewModel(): RecycledViewModel {
        val database = GalleryDataBase.database
        val repository = MediaRepository(database.getDao())
        return ViewModelProvider(this, RecycledViewModel.RecycledViewModelFactory(repository))
            .get(RecycledViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.cleanupx_activity_recycled

    /**
     * Disabled buttons are both unclickable and dimmed to half opacity, so the look always matches
     * the click state.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.restoreButton.isClickable = true
            binding.deleteButton.isClickable = true
            binding.restoreButton.alpha = 1f
            this.binding.deleteButton.alpha = 1f
        } else {
            binding.restoreButton.isClickable = false
            binding.deleteButton.isClickable = false
            binding.restoreButton.alpha = 0.5f
            this.binding.deleteButton.alpha = 0.5f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection is a process-wide singleton, so it is emptied here to keep items from
        // carrying over into the next screen.
        ItemSelection.getInstance().items.setValue(ArrayList())
    }

    override fun initView() {
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = TextDecoder.decode(byteArrayOf(), 118)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Lay the content out behind the status bar and into the display cutout.
        val window = this.window
        // 1280 is 1024 plus 256, the layout-fullscreen and layout-stable system UI flags.
        window.decorView.systemUiVisibility = 1280
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            // Cutout mode 1 is short-edges, which exists only from API 28, hence the version
            // check.
            lp.layoutInDisplayCutoutMode = 1
            window.attributes = lp
        }


        // Fragments and titles are matched by index, so both lists must be added to in the same
        // order.
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        titles.add(TextDecoder.decode(byteArrayOf(), 41))
        titles.add(StringCipher.decode(byteArrayOf(), 33))

        val tabs = binding.tabLayout
        for (item in titles) {
            val tab = tabs.newTab()
            tab.text = item
            tabs.addTab(tab)
        }

        fragments.add(GalleryPreviewFragment.newInstance(TextDecoder.decode(byteArrayOf(), 243)))
        fragments.add(GalleryPreviewFragment.newInstance(TextDecoder.decode(byteArrayOf(), 140)))

        binding.viewPager.adapter = PreviewPagerAdapter(
            this,
            fragments,
            titles,
            supportFragmentManager,
            1
        )

        binding.viewPager.addOnPageChangeListener(PageSelectionListener(this))

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the ones
        // added in the loop above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.restoreButton.setOnClickListener {
            val currentList = pickList()
            // Only the sublist for the current mode is sent, not allItems.
            viewModel.restore(currentList)
        }
        binding.deleteButton.setOnClickListener {
            val currentList = pickList()
            viewModel.remove(currentList)
        }

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        ItemSelection.getInstance().items.observe(this, ListObserver(this))
        toolbar.inflateMenu(R.menu.gallery_recycled_menu)
        toolbar.setOnMenuItemClickListener { MenuClickListener(this).onClick(toolbar); true }
    }

    /**
     * Returns the live list, not a copy, so a later refreshEnabled clears and refills what the
     * caller holds.
     */
    fun pickList(): MutableList<MediaItem> {
        val currentList = when (mode) {
            StringCipher.decode(byteArrayOf(), 167) -> validItems

            else -> invalidItems
        }
        return currentList
    }

    // Splits the selection and enables the buttons only when the current mode has items to act on.
    private fun refreshEnabled() {
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }
        validItems.clear()
        invalidItems.clear()
        allItems.forEach {
            // Example: with three items of which two match, validItems gets two and invalidItems
            // gets one.
            if (it.pathContainsMarker()) {
                validItems.add(it)
            } else {
                invalidItems.add(it)
            }
        }
        // Each mode checks only its own list, so a mode with an empty sublist keeps the buttons
        // off even when the other list has items.
        if (mode == TextDecoder.decode(byteArrayOf(), 20) && validItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }
        if (mode == TextDecoder.decode(byteArrayOf(), 44) && invalidItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }
        setButtonsEnabled(true)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {
        /**
         * Holds the property reference for mode.
         */
        val properties: Array<KProperty<*>> = arrayOf(RecycledBinActivity::mode)

        /**
         * Lets code outside the class trigger the private refresh for a given activity.
         */
        fun refreshEnabled(owner: RecycledBinActivity) = owner.refreshEnabled()
    }
}
