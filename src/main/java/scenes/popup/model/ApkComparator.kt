package scenes.popup.model

import app.menu.items.list.row.info.model.AppInfo

// Orders apps by size, largest first
internal class ApkComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        return compareValues(o2.size, o1.size)
    }
}
