package ui.clean.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clean.callback.CleanController
import app.cleanup.header.HomeStateObserver
import app.junk.coroutine.cleanJunk
import app.media.model2.CodedValue
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.clean.base.databinding.CleanHeaderBinding

/**
 * The cleaner home's header page: it shows the header that [createHeader] makes, starts the junk
 * scan when its view is made and hands each report of the scan and clean to the header
 * ([HomeStateObserver]); the header's buttons scan, stop and clean through [headerListener].
 */
abstract class BaseCleanHeaderFragment : Fragment() {

    protected lateinit var binding: ViewDataBinding

    lateinit var viewModel: CleanHeaderViewModel

    lateinit var header: AbsCleanHeader

    /** The last report of the scan or clean. */
    var scanResult: CodedValue? = null

    /** The code of the report before it. */
    var sceneType: Int = 0

    val headerListener: CleanController = object : CleanController {
        override fun onScanStart() = viewModel.scan()

        override fun onScanFinish() = viewModel.scan()

        override fun onCleanStart() {
            val found = scanResult?.payload?.items.orEmpty().flatMap { it.children.orEmpty() }
            scope().launch { viewModel.cleaner.cleanJunk(found, null, null) }
        }

        override fun stop() = viewModel.stop()
    }

    abstract fun createHeader(): AbsCleanHeader

    /** The header's height as a share of the screen's; 0 lets it take its own. */
    open fun getHeightRatio(): Float = 0f

    fun scope(): CoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CleanHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(CleanHeaderViewModel::class.java)
        setupViews()
        viewModel.cleaner.pendingQueue.observe(viewLifecycleOwner, HomeStateObserver<CodedValue>(this))
        viewModel.scan()
    }

    open fun setupViews() {
        header = createHeader()
        val frame = (binding as CleanHeaderBinding).header
        header.view?.let { frame.addView(it) }
        val ratio = getHeightRatio()
        if (ratio > 0f) {
            frame.layoutParams.height = (resources.displayMetrics.heightPixels * ratio).toInt()
        }
    }
}
