/*
 * Backs the tools screen: on construction it loads the tool items from the repository, fills in
 * each item's icon by its type and publishes the list through menuData. A click first dispatches
 * an event through EventDispatcher chosen by the item's type, then routes that type to a web page,
 * a launcher action from ServiceLocator, the torch, or a scene in ScenesManager. Unmatched types
 * and caught exceptions show CleanupFailureDialog. Toggling an item flips its checked flag,
 * redraws that row and saves the whole current list back through the repository in a coroutine.
 */
package app.scenes.tools.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.EventDispatcher
import app.cleanup.failuredialog.CleanupFailureDialog
import app.network.session.navigateToWeb
import app.scene.cache.ServiceLocator
import app.scenes.tools.ui.torch.TorchController
import app.cipher.flags.text.BuilderTextDecoder as StringCalls
import app.util.text.codec.cipher.StringCipher
import app.tools.cleanup.model.ToolItem
import app.tools.cleanup.model.ToolList
import app.tools.cleanup.source.ToolSource
import app.ui.mvvm.BaseViewModel
import app.util2.DebugLog
import app.util2.ScopeUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import core.livedata.StateLiveData
import common.text.TextResources

class ToolsViewModel(
    private val repository: ToolSource
) : BaseViewModel() {

    companion object {
        init {
            // Decrypts once when the class is loaded; the result is not used.
            StringCipher.decrypt(byteArrayOf(), 12)
        }
    }

    /**
     * Holds the list shown on screen; it has no value until the init coroutine finishes, and
     * toggleMenuItem reads it back to persist changes, so a toggle before the first load saves
     * nothing.
     */
    val menuData = StateLiveData<ToolList>()

    init {
        // Loading starts in the constructor, so observers of menuData get the list without any
        // explicit call; the coroutine is launched through ScopeUtil with this view model as its
        // owner.
        ScopeUtil.launchInScope(this) {
            val list = loadToolsData()
            menuData.value = list
        }
    }

    /**
     * Each item's icRes is overwritten with getIconResId for its type, so icons follow the type
     * rather than whatever loadTools returned; an empty list yields an empty ToolList.
     */
    suspend fun loadToolsData(): ToolList {
        val tools = repository.loadTools()
        tools.forEach {
            it.icRes = repository.getIconResId(it.type)
        }
        return ToolList(tools)
    }

    /**
     * Works in two passes over item.type: the first picks an event value and dispatches it for
     * every click, unknown types included, and only then does the second perform the action, so
     * the event is sent even when the action later fails.
     */
    fun onToolClicked(context: Context, item: ToolItem) {
        val eventValue = when (item.type) {
            101 -> StringCipher.decrypt(byteArrayOf(), 87)
            102 -> TextResources.decode(byteArrayOf(), 132)
            103 -> StringCipher.decrypt(byteArrayOf(), 155)
            104 -> TextResources.decode(byteArrayOf(), 250)
            111 -> TextResources.decode(byteArrayOf(), 7)
            211 -> TextResources.decode(byteArrayOf(), 37)
            311 -> TextResources.decode(byteArrayOf(), 167)
            411 -> TextResources.decode(byteArrayOf(), 120)
            511 -> TextResources.decode(byteArrayOf(), 86)
            611 -> TextResources.decode(byteArrayOf(), 210)
            711 -> TextResources.decode(byteArrayOf(), 181)
            811 -> TextResources.decode(byteArrayOf(), 251)
            else -> StringCipher.decrypt(byteArrayOf(), 85)
        }
        // The chosen value is passed when the params are created and put again under a second key
        // before the dispatch through EventDispatcher.
        val eventData = StringCalls.createParams(byteArrayOf(), 149, eventValue)
        eventData.put(TextResources.decode(byteArrayOf(), 153), eventValue)
        StringCalls.dispatchWithParams(byteArrayOf(), 167, EventDispatcher, eventData)
        when (item.type) {
            101 -> navigateToWeb(
                context,
                StringCipher.decrypt(byteArrayOf(), 11)
            )

            // Exceptions from showOverlayState are caught here, printed and turned into the
            // failure dialog instead of escaping the click handler.
            111 -> {
                try {
                    showOverlayState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleanupFailureDialog.showFailureDialog(context)
                }
            }

            211 -> {
                try {
                    showAuthorityState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleanupFailureDialog.showFailureDialog(context)
                }
            }

            311 -> {
                // The launcher's result is only logged; it does not change what the user sees.
                // Types 411, 611, 711 and 811 follow the same pattern with other launcher methods.
                val enabled = ServiceLocator.getInstance().createLauncher().openFileAccessSettings(context)
                DebugLog.logPair(
                    TextResources.decode(byteArrayOf(), 183),
                    TextResources.decode(byteArrayOf(), 60) + enabled
                )
            }


            411 -> {
                val enabled =
                    ServiceLocator.getInstance().createLauncher().openSettingsPage(context)
                DebugLog.logPair(
                    StringCipher.decrypt(byteArrayOf(), 103),
                    StringCipher.decrypt(byteArrayOf(), 192) + enabled
                )
            }

            511 -> {
                // Torch state is read from TorchController, so a click turns it on when off and
                // off when on; either call failing shows the failure dialog.
                if (!TorchController.torchEnabled) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CleanupFailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CleanupFailureDialog.showFailureDialog(context)
                    }
                }
            }

            611 -> {
                val enabled = ServiceLocator.getInstance().createLauncher().openDefaultSettings(context)
                DebugLog.logPair(
                    TextResources.decode(byteArrayOf(), 117),
                    StringCipher.decrypt(byteArrayOf(), 188) + enabled
                )
            }

            711 -> {
                val enabled = ServiceLocator.getInstance().createLauncher().openSystemSettings(context)
                DebugLog.logPair(
                    StringCipher.decrypt(byteArrayOf(), 187),
                    StringCipher.decrypt(byteArrayOf(), 9) + enabled
                )
            }

            811 -> {
                val enabled = ServiceLocator.getInstance().createLauncher().openGallery(context)
                DebugLog.logPair(
                    StringCipher.decrypt(byteArrayOf(), 110),
                    TextResources.decode(byteArrayOf(), 140) + enabled
                )
            }

            102 -> {
                // Types 102, 103 and 104 open scenes 30, 31 and 34 respectively through
                // ScenesManager.
                ScenesManager.instance().openScene(
                    context,
                    30
                )
            }

            103 -> {
                ScenesManager.instance().openScene(
                    context,
                    31
                )
            }

            104 -> {
                ScenesManager.instance().openScene(
                    context,
                    34
                )
            }

            else -> {
                // Any type not matched above, which also received the default event value in the
                // first pass, ends here.
                CleanupFailureDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * The item is changed in place before the save. For example, at position 3 an unchecked item
     * becomes checked, and notifyItemChanged(3) rebinds only that row.
     */
    fun toggleMenuItem(adapter: RecyclerView.Adapter<*>, position: Int, item: ToolItem) {

        item.setUpdateTime(System.currentTimeMillis()) // 标记更新时间

        if (!item.checked) {
            item.checked = true // 切换选中状态
            adapter.notifyItemChanged(position) // 刷新当前项
        } else {
            item.checked = false // 切换取消状态
            adapter.notifyItemChanged(position) // 刷新当前项
        }

        ScopeUtil.launchInScope(this) {
            // Saves the whole current list, not just this item; if menuData has no value yet,
            // nothing is written.
            val list = menuData.value?.items ?: return@launchInScope
            repository.saveTools(list)
        }
    }

    /**
     * 获取权限状态信息
     */
    fun showAuthorityState(context: Context) {
        // Logs the flag returned by the launcher; exceptions are not caught here, so for type 211
        // the try/catch in onToolClicked handles them.
        val enabled = ServiceLocator.getInstance().createLauncher().openAction(context)
        DebugLog.logPair(
            TextResources.decode(byteArrayOf(), 243),
            StringCipher.decrypt(byteArrayOf(), 226) + enabled
        )
    }

    fun showOverlayState(context: Context) {
        // Same shape as showAuthorityState; for type 111 its exceptions reach the try/catch in
        // onToolClicked.
        val enabled = ServiceLocator.getInstance().createLauncher().openComponent(context)
        DebugLog.logPair(
            StringCipher.decrypt(byteArrayOf(), 59),
            TextResources.decode(byteArrayOf(), 179) + enabled
        )
    }
}
