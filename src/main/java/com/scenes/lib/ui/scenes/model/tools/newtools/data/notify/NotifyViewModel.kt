package com.scenes.lib.ui.scenes.model.tools.newtools.data.notify

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import app.notification.JsonHelper
import app.notification.NotifyStorage
import app.notification.tracker.ResourceCache
import app.session.model.MenuItem
import com.google.gson.reflect.TypeToken
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.LightBeamFail
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.LightBeamLoading
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.LightBeamState
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.LightBeamSuccess
import common.text.TextResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The apps of the notification cleaner: the launchable apps, each checked unless the user
 * unchecked it before (the unchecked ones are kept as JSON in [NotifyStorage]).
 */
object NotifyViewModel {

    /** Scope of the list's loading; it outlives the page. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The list's state: loading, the apps, or the failure. */
    val appListFlow = MutableLiveData<LightBeamState<List<MenuItem>>>()

    // Key of the unchecked apps' JSON, the same one the app page's click listener writes.
    private val uncheckedKey: String
        get() = TextResources.decode(byteArrayOf(), 134)

    /** Loads the launchable apps and the user's unchecked ones, and shows them. */
    suspend fun loadKeys() {
        appListFlow.value = LightBeamLoading
        try {
            val apps = withContext(Dispatchers.IO) { queryApps() }
            appListFlow.value = LightBeamSuccess(apps)
        } catch (e: Exception) {
            appListFlow.value = LightBeamFail(e)
        }
    }

    /** Checks or unchecks the app of a tapped row, keeps the choice, and shows the list again. */
    fun handlerItemClick(item: MenuItem, position: Int) {
        item.checked = !item.checked
        val title = item.title
        if (item.checked) {
            ResourceCache.stringCache[title] = title
            ResourceCache.labelCache.remove(title)
        } else {
            ResourceCache.stringCache.remove(title)
            ResourceCache.labelCache[title] = title
        }
        // A store that can't be opened keeps the choice for this run only.
        runCatching { NotifyStorage.mmkv.encode(uncheckedKey, JsonHelper.gson.toJson(ResourceCache.labelCache)) }
        val current = appListFlow.value
        if (current is LightBeamSuccess) {
            appListFlow.value = LightBeamSuccess(current.data)
        }
    }

    private fun queryApps(): List<MenuItem> {
        // A store that can't be opened holds no unchecked apps.
        val saved = runCatching { NotifyStorage.mmkv.decodeString(uncheckedKey, null) }.getOrNull()
        if (!saved.isNullOrEmpty()) {
            val type = object : TypeToken<Map<String, String>>() {}.type
            val unchecked: Map<String, String>? = JsonHelper.gson.fromJson(saved, type)
            ResourceCache.labelCache.clear()
            unchecked?.let { ResourceCache.labelCache.putAll(it) }
        }
        val context = AppComponentHolder.baseAppComponent.appContext()
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val items = ArrayList<MenuItem>()
        val seen = HashSet<String>()
        for (info in pm.queryIntentActivities(intent, 0)) {
            val packageName = info.activityInfo.packageName
            if (packageName == context.packageName || !seen.add(packageName)) continue
            val label = info.loadLabel(pm).toString()
            val checked = !ResourceCache.labelCache.containsKey(label)
            if (checked) ResourceCache.stringCache[label] = label
            items.add(MenuItem(label, packageName, info.loadIcon(pm), checked))
        }
        return items
    }
}
