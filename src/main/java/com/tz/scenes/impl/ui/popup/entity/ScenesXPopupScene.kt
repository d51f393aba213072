package com.tz.scenes.impl.ui.popup.entity

import app.menu.items.list.row.info.model.PageEntry

/** A row of the battery popup table (id, time shown, battery level): the entity of [ScenesBatteryDatabase]. */
typealias ScenesXPopupScene = PageEntry
