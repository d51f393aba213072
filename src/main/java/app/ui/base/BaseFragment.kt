/*
 * Base fragment that defers its init callbacks from view creation to the next resume. There it
 * runs initView, initData and loadData once for each created view. It also dismisses a lazily
 * built loading dialog when the view is destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    // Set when the view is created; the init callbacks then run once on the next resume.
    private var pendingLoad = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading loadingDialog here builds it if it was never used, so this needs the fragment's
        // context to still be available.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            pendingLoad = false
            initView()
            initData()
            loadData()
        }
    }

    abstract fun initView()

    abstract fun loadData()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingLoad = true
    }
}
