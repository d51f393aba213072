/*
 * Shows three cleanup list pages in a ViewPager, each with a custom tab view, plus share and
 * delete buttons. setupViews builds the page fragments and wires the adapter and the page and tab
 * listeners. It then builds the tab views in page order and attaches them by index. The
 * SortViewModel comes from the activity's store, so other fragments using that store share one
 * instance. initData links the shared selection LiveData to an empty-state observer.
 */
package app.cart.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.book.model.ListenerBinding
import app.cleanup.R
import app.cleanup.databinding.FragmentDocumentCleanBinding
import app.media.model2.DownloadTask
import app.selection.SelectionManager
import app.storage.FileUtils2
import app.util.text.codec.cipher.StringCipher
import app.tabs.TabFactory
import app.ui.mvvm.BindingFragment
import app.ui.popup.MainPagerAdapter
import app.ui.viewmodel.SortViewModel
import com.vellafen.module.widget.TxTab
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class FileCleanTabFragment : BindingFragment<FragmentDocumentCleanBinding, SortViewModel>() {
    /**
     * Custom tab views; entry i is attached to tab i, so their order must match the order of the
     * pages in fragments.
     */
    val tabs = ArrayList<TxTab>()

    val tabManager = TabFactory()

    /**
     * Reports whether deletion succeeded; without a destination Uri, the answer comes from
     * FileUtils2.delete called with the item's mimeType.
     */
    fun deleteFile(item: DownloadTask): Boolean {
        val uri = item.destination
        return if (uri != null) {
            // Items with a document Uri are removed through the content resolver
            try {
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context.contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            FileUtils2.delete(item.mimeType)
        }
    }

    override fun createViewModel(): SortViewModel {
        // Scoped to the activity's viewModelStore, so the instance outlives this fragment's view
        // and is shared with the activity's other fragments.
        return ViewModelProvider(requireActivity().viewModelStore, SortViewModel.Factory())
            .get(SortViewModel::class.java)
    }

    override fun setupViews() {
        val fragments = ArrayList<Fragment>().apply {
            // The page order here fixes the tab order: ids with true come first, then sizes with
            // false.
            add(CleanViewHolder.createFragment(tabManager.getIds(), true))
            add(CleanViewHolder.createFragment(tabManager.getSizes(), false))
        }
        // The third page gets a fixed list of seven values.
        fragments += CleanViewHolder
            .createFragment(arrayListOf(0, 16, 32, 128, 256, 64, 512), false)

        binding.apply {
            viewPager.apply {
                adapter = MainPagerAdapter(fragments, requireActivity().supportFragmentManager)
                addOnPageChangeListener(ClassMapper(this@FileCleanTabFragment))
            }
            tabLayout.apply {
                setupWithViewPager(viewPager)
                addOnTabSelectedListener(TabSelectionListener())
            }
            // With no adapter this is 0, and the loop below attaches no custom views.
            val viewPagerSize =  viewPager.adapter?.count ?: 0
            tabs.add(tabManager.createTab(oOOooOoo.oo00000O(byteArrayOf(), 24),tabManager.createDefaultTabItems(VideoCleanStateAction(this@FileCleanTabFragment),
                ResetStateLambda(this@FileCleanTabFragment)
            )))
            tabs.add(tabManager.createTab(oOOooOoo.oo00000O(byteArrayOf(), 79),tabManager.createTabItems(CleanupStepLambda(this@FileCleanTabFragment),ToolbarUpdateAction(this@FileCleanTabFragment))))
            // The third tab builds its six ListenerBinding entries directly, each with false,
            // instead of using a tabManager preset.
            tabs.add(tabManager.createTab(oOOooOoo.oo00000O(byteArrayOf(), 243), arrayListOf(
                ListenerBinding(StringCipher.decrypt(byteArrayOf(), 15),false,CleanStepAction16(this@FileCleanTabFragment)),
                ListenerBinding(oOOooOoo.oo00000O(byteArrayOf(), 159), false,CleanStepAction32(this@FileCleanTabFragment)),
                ListenerBinding(oOOooOoo.oo00000O(byteArrayOf(), 4),false,ShowHintLambda(this@FileCleanTabFragment)),
                ListenerBinding(StringCipher.decrypt(byteArrayOf(), 29),false,StatusMessageAction(this@FileCleanTabFragment)),
                ListenerBinding(oOOooOoo.oo00000O(byteArrayOf(), 199),false,VideoCleanFlagAction(this@FileCleanTabFragment)),
                ListenerBinding(oOOooOoo.oo00000O(byteArrayOf(), 71),false,CleanupLimitLambda(this@FileCleanTabFragment))
            )))
            //设置tab View和数据
            for (i in 0 until  viewPagerSize) {
                // 设置tab view
                tabLayout.getTabAt(i)?.setCustomView(tabs[i])
            }
            //viewPager 的最大预加载数量
            viewPager.offscreenPageLimit = 3
            //选中第一个Tab
            viewPager.currentItem = INITIAL_TAB
            shareButton.setOnClickListener (ShareMediaClickListener(this@FileCleanTabFragment))
            deleteButton.setOnClickListener (DeleteSelectedClickListener(this@FileCleanTabFragment))
        }
    }

    override fun initData() {
        // Observed with the fragment as LifecycleOwner, so updates stop when the fragment itself
        // is destroyed, not just its view.
        SelectionManager.instance.selectedLiveData.observe(this, EmptyStateObserver(this))
    }

    override val layoutId: Int get() = R.layout.cleanup_fragment_document_clean

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCleared() {}

    companion object {
        /**
         * Index of the page selected when the views are set up; 0 is the first page.
         */
        const val INITIAL_TAB = 0
    }
}
