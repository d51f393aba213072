package scenes.popup.model

import com.app.scenes.impl.ui.popup.data.AppInfo

// Orders apps by size, largest first
internal class ApkComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return compareValues(o2.size, o1.size)
    }
}
