/*
 * Shows four bundled sample pictures in a list and opens another screen when one is tapped.
 * initView picks a folder: the first external media directory plus a subfolder named from the
 * app_name string, or the internal files directory if that is missing. It has the ImageStore view
 * model write each drawable to a file there, then sets the view model's images LiveData to items
 * holding those paths. A PhotoModelObserver pushes each images update into the PhotoListAdapter.
 * The click handler reads the tapped item's url from the same LiveData, resets two FaceTypeManager
 * fields and navigates through ARouter with the url as a string extra.
 */
package app.photo.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.camera.face.dispatch.FaceTypeManager
import app.camera.face.photo.R
import app.photo.ui.adapter.PhotoItem
import app.photo.ui.adapter.PhotoListAdapter
import app.camera.face.photo.databinding.PhotoFragmentModelPictureBinding
import app.logging.FileLogger
import app.base.common.ui.page.core.BaseBindingFragment as BaseFragment
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File
import app.strings.StringDecoder

/**
 * 图片列表页面
 */
class PhotoModelFragment : BaseFragment() {

    /**
     * Lazy, so the fragment-scoped ImageStore is fetched on first use and then reused.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ImageStore::class.java) }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = PhotoFragmentModelPictureBinding.inflate(inflater, group, false)
        return binding
    }

    override fun initView() {
        val providerDir = context?.externalMediaDirs?.firstOrNull()
        var file = if (context != null && providerDir != null) {
            File(providerDir, resources.getString(R.string.app_name)).apply { mkdir() }
        } else {
            null
        }
        // mkdir can fail without throwing, so the exists check also catches a folder that was not
        // created.
        if (file == null || !file.exists()) {
            file = context?.filesDir!!
        }
        val sampleDirPath = file.path
        // Copy the bundled sample pictures into the directory and publish them as the list
        val samples = ArrayList<PhotoItem>()
        val nan1File = File(sampleDirPath, StringDecoder.decode(byteArrayOf(), 189))
        viewModel.saveDrawable(nan1File, R.drawable.photo_model_nan1)
        val nv1File = File(sampleDirPath, StringDecoder.decode(byteArrayOf(), 179))
        viewModel.saveDrawable(nv1File, R.drawable.photo_model_nv1)
        val nv2File = File(sampleDirPath, StringCipher.decode(byteArrayOf(), 199))
        viewModel.saveDrawable(nv2File, R.drawable.photo_model_nv2)
        val nan2File = File(sampleDirPath, StringDecoder.decode(byteArrayOf(), 206))
        viewModel.saveDrawable(nan2File, R.drawable.photo_model_nan2)
        samples.add(PhotoItem(nan1File.path))
        samples.add(PhotoItem(nv1File.path))
        samples.add(PhotoItem(nv2File.path))
        samples.add(PhotoItem(nan2File.path))
        // The value is set before observing; the observer added below still receives this current
        // value once the view lifecycle starts.
        viewModel.images.value = samples
        val adapter = PhotoListAdapter()
        (binding as PhotoFragmentModelPictureBinding).recyclerView.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner, PhotoModelObserver<Any?>(adapter))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                FileLogger.log("${StringCipher.decode(byteArrayOf(), 158)}$position")
                // Position indexes the LiveData list, which matches the adapter's order because
                // the adapter is filled from that list; a null url becomes an empty string.
                val url = viewModel.images.value!![position].url ?: ""
                FaceTypeManager.counter = 0
                FaceTypeManager.selectedIndex = -1
                ARouter.getInstance()
                    .build(StringCipher.decode(byteArrayOf(), 192))
                    .withString(StringDecoder.decode(byteArrayOf(), 217), url)
                    .navigation()
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
