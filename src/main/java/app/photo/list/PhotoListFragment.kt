/*
 * Shows the image list and acts on a tapped item. initView starts the view model's image load,
 * attaches a PhotoListAdapter, and feeds each images LiveData update to it through
 * PhotoListObserver. A tap reads the item's url from that LiveData and resets FaceTypeManager
 * state. It then routes through ARouter with the url, or shows a toast if the url is missing.
 */
package app.photo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import app.logging.FileLogger
import app.core.di.AppComponentHolder
import app.base.common.ui.page.core.BaseBindingFragment
import app.bootstrap.EventDispatcher
import app.camera.face.dispatch.FaceTypeManager
import app.photo.R
import app.photo.ui.adapter.PhotoItem
import app.photo.ui.adapter.PhotoListAdapter
import app.ui.binding2.PhotoListBaseBinding

class PhotoListFragment : BaseBindingFragment() {
    companion object {
        const val INITIAL_INDEX = 0

    }

    /**
     * Built on the first getViewModel call and reused after that, so every caller gets one
     * PhotoViewModel scoped to this fragment.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }






    override fun onVisible() {

    }

    override fun initView() {
        val viewModel = getViewModel()
        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // the view's.
        viewModel.viewModelScope.launch { viewModel.loadImageCoroutine() }

        val adapter = PhotoListAdapter()
        (binding as PhotoListBaseBinding).recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates from reaching the adapter once this
        // fragment's view is destroyed.
        getViewModel().images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        adapter.o0Oo0O00_4 = o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO.oO0O0OoO {
            _,_,index ->
            FileLogger.AppEnvironment.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 226) + index)
            EventDispatcher.dispatch(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 164))
            val initialIndex = index
            // Reads the url at the tapped index from the LiveData's current list.
            val urlString = getViewModel().images.value!![initialIndex].url
            // Sets the counter to 0 and selectedIndex to -1 on every tap, before either branch
            // below runs.
            FaceTypeManager.counter = 0
            FaceTypeManager.selectedIndex = -1


            // A null or empty url shows a toast and does not navigate.
            if (urlString.isNullOrEmpty()) {
                Toast.makeText(
                    AppComponentHolder.baseAppComponent.context(),
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 16),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                ARouter.getInstance()
                    .build(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 60))
                    .withString(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 236), urlString)
                    .navigation()
            }
        }

    }

    class PhotoListObserver<T>(
        val adapter: PhotoListAdapter
    ) : Observer<T> {

        override fun onChanged(value: T) {
            val images = value as List<PhotoItem>
            // Passes the whole new list to the adapter on every LiveData change.
            adapter.Ooooo0o(images)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding: PhotoListBaseBinding = DataBindingUtil.inflate<PhotoListBaseBinding>(
            inflater,
            R.layout.photo_fragment_photo,
            group,
            false,
            null
        )!!
        return binding
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
    fun getViewModel(): PhotoViewModel {
        return viewModelLazy.value
    }
}
