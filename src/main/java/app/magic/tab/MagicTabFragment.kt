/*
 * Shows one tab's ParcelableSession items in a two-column staggered grid and, on a tap, opens
 * another screen through the router. The items come from the fragment-scoped
 * MagicCameraResultViewModel's results LiveData. initData reads a title and a count from the
 * arguments, then observes two sources: the activity-scoped ChangeBgMainViewModel selection and
 * the results list. After that it registers a ChangeBgAdapter and sets up the RecyclerView. The
 * click listener checks attachment and network first, then logs and broadcasts the path, and
 * finally passes the count, the position and the current results list to the route.
 */
package app.magic.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseFragment
import app.camera.cartoon.vm.ChangeBgMainViewModel
import app.camera.cartoon.vm.MagicCameraResultViewModel
import com.core.base.common.util.network.NetworkUtils
import lib.text.codec.impl.TextDecoder
import app.download.util.DownloadLogger
import app.face.model.ParcelableSession
import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher
import ui.delegate.MultiTypeAdapter as TypedListAdapter
import app.magic.databinding.MagicTabBinding
import app.magic.result.MagicResultTracker
import app.model.size.ChangeBgAdapter
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import app.strings.StringDecoder
import ad.waterfall.decoration.StaggeredSpacingDecoration
import java.util.ArrayList

class MagicTabFragment : BaseFragment<MagicTabBinding, MagicCameraResultViewModel>() {
    /**
     * Typed adapter set on the RecyclerView; ParcelableSession items are bound through the
     * registered ChangeBgAdapter.
     */
    val registry = TypedListAdapter()

    /**
     * Scoped to this fragment, so each tab instance keeps its own results; built on first access.
     */
    private val cameraResultLazy =
        lazy {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(MagicCameraResultViewModel::class.java)
        }
    /**
     * Scoped to the activity, so every fragment in the same activity shares one selection source.
     */
    private val changeBgLazy =
        lazy {
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(ChangeBgMainViewModel::class.java)
        }

    /**
     * Hands the base class the same lazily created instance that resultViewModel() returns.
     */
    override fun provideViewModel(): MagicCameraResultViewModel {
        return resultViewModel()
    }


    override fun initData() {
        val title = arguments?.getString(TextDecoder.decode(byteArrayOf(), 237))
        // Null when arguments is null; for a present Bundle without the key, getInt yields 0.
        val countNum = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 60))
        // Throws NullPointerException when arguments or the title entry is missing, before any
        // observer is attached.
        title!!
        DownloadLogger.getLogger().log(StringDecoder.decode(byteArrayOf(), 103) + title)
        changeBgLazy.value.selectedItem.observe(this, TabSelectObserver(this, title))
        resultViewModel().results.observe(
            this,
            PagesListObserver(this)
        )
        val adapter = ChangeBgAdapter(obtainItemClickListener(countNum))
        registry.register(
            ParcelableSession::class as kotlin.reflect.KClass<Any>,
            adapter
        )
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = registry
        recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Removing the animator turns off the default change and move animations for grid updates.
        recyclerView.itemAnimator = null
        // Only adds a decoration when none exists, so calling this again does not double the
        // spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StaggeredSpacingDecoration(10))
        }
    }

    private fun obtainItemClickListener(
        countNum: Int?
    ) = object : ChangeBgAdapter.OnItemClickListener {

        override fun onItemClick(view: View?, position: Int, path: String?) {
            DownloadLogger.getLogger()
                .log(TextDecoder.decode(byteArrayOf(), 95) + position)
            DownloadLogger.getLogger()
                .log(TextDecoder.decode(byteArrayOf(), 59) + path)
            // Returns before requireContext(), which would throw if the fragment has been
            // detached.
            if (!this@MagicTabFragment.isAdded) {
                return
            }
            if (this@MagicTabFragment.isAdded && !NetworkUtils.isNetworkAvailable(
                    requireContext()
                )
            ) {
                // Uses the application context, so the toast does not depend on this fragment's
                // context.
                val appContext =
                    AppComponentHolder.baseAppComponent.context()
                val toast = Toast.makeText(
                    appContext,
                    TextDecoder.decode(byteArrayOf(), 200),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return
            }
            MagicResultTracker.onItemSelected()
            EventDispatcher.broadcastEvent(
                StringDecoder.decode(byteArrayOf(), 30),
                mapOf(
                    Pair(
                        TextDecoder.decode(byteArrayOf(), 124),
                        if (path.isNullOrEmpty()) "" else path
                    )
                )
            )
            AppRouter.getInstance()
                .build(TextDecoder.decode(byteArrayOf(), 248))
                .withInt(TextDecoder.decode(byteArrayOf(), 0), countNum!!)
                .withInt(TextDecoder.decode(byteArrayOf(), 235), position)
                .withParcelableArrayList(
                    StringDecoder.decode(byteArrayOf(), 33),
                    resultViewModel().results.value as ArrayList<ParcelableSession>
                )
                .navigation()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicTabBinding {
        return MagicTabBinding.inflate(inflater, container, false)
    }

    /**
     * Reads the lazy holder, creating the view model with NewInstanceFactory on the first call.
     */
    fun resultViewModel(): MagicCameraResultViewModel {
        return this@MagicTabFragment.cameraResultLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 186)
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }
}
