/*
 * Observer for template data that writes a log entry, resets the header's AppBar scroll flags,
 * then hands the list to collectTypes.
 */
package app.magic.tab

import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import app.download.util.DownloadLogger
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding as MagicCameraBinding
import androidx.lifecycle.Observer
import common.text.TextResources
import app.image.model.TemplateList

/**
 * LiveData 观察者
 * 模板数据变更时写一条日志，把头部视图的 AppBar 滚动标志位设为 1，
 * 再把数据交给 ViewModel 处理
 */
class CameraStateObserver<T>(
    private val cameraFragment: MagicCameraFragment
) : Observer<T> {

    override fun onChanged(value: T) {

        // The observed LiveData must emit TemplateList; any other type throws ClassCastException
        // here.
        val templateList = value as TemplateList
        DownloadLogger.instance.log(TextResources.decode(byteArrayOf(), 28))
        // The flags are assigned, not combined, so any other scroll flags on llHeader are cleared;
        // its parent must be an AppBarLayout for the cast.
        val header = (cameraFragment.binding as MagicCameraBinding).llHeader
        (header.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        cameraFragment.viewModel.collectTypes(templateList)

    }
}
