package app.menu.items.list.row.info.model

/** An installation package found on the storage, as the apk list shows it: the same thing as [AppInfo]. */
typealias ApkInfo = AppInfo
