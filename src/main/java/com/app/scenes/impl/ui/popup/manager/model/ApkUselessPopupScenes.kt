/*
 * Defines a popup scene that is shown only when it holds at least three app entries. The entries
 * sit in the shared tasks reference, which is read by shouldShow and getTasks. shouldShowAsync
 * runs checkShouldShow on the IO dispatcher. getTaskData builds three rules whose conditions each
 * pause for UNINSTALL_CHECK_DELAY before passing, and the second one also calls
 * loadUselessApkTasks on the IO dispatcher. createFragment supplies the view and getPopupConfig
 * supplies the list entry.
 */
package com.app.scenes.impl.ui.popup.manager.model

import androidx.fragment.app.Fragment
import app.util.text.codec.cipher.StringCipher
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.scenes.popup.PopupScenesPreFragment
import app.menu.items.list.row.info.model.AppInfo
import app.media.model2.PairConsumer
import app.util.CoroutineUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import common.text.TextResources

class ApkUselessPopupScenes : BasePopupScene() {

    companion object {
        /**
         * Milliseconds each rule condition waits before returning true, so the three rules
         * together take at least 2.1 seconds.
         */
        private const val UNINSTALL_CHECK_DELAY = 700L

        init {
            // The decoded value is discarded.
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 2)
        }
    }

    @JvmField
    val tasks = AtomicReference<List<AppInfo>>(null)

    override fun getTaskData(): PopupScene {
        // Every condition ends by returning true, so no rule fails through its own check; each one
        // only adds a delay.
        val rules = mutableListOf<PopupRule>().apply {
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 93),
                condition = {
                    CoroutineUtils.delayMillis(UNINSTALL_CHECK_DELAY)
                    true
                }
            ))
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 195),
                condition = {
                    CoroutineUtils.withContext(Dispatchers.IO) {
                        // This call runs on the IO dispatcher, and the delay below starts only
                        // after it returns.
                        loadUselessApkTasks(this@ApkUselessPopupScenes)
                    }
                    CoroutineUtils.delayMillis(UNINSTALL_CHECK_DELAY)
                    true
                }
            ))
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 150),
                condition = {
                    CoroutineUtils.delayMillis(UNINSTALL_CHECK_DELAY)
                    true
                }
            ))
        }

        return PopupScene(
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 187),
            "",
            rules
        )
    }

    override fun shouldShow(inter: Any?): Boolean {
        // A null list counts as size 0, so two entries give false and three give true.
        return (getTasks()?.size ?: 0) >= 3
    }

    override suspend fun shouldShowAsync(inter: Any?): Boolean {
        // checkShouldShow receives this scene and runs on the IO dispatcher rather than the
        // caller's thread.
        return CoroutineUtils.withContext(Dispatchers.IO) {
            checkShouldShow(this@ApkUselessPopupScenes)
        }
    }

    fun getTasks(): List<AppInfo>? {
        return tasks.get()
    }

    override fun createFragment(onResult: PairConsumer<Fragment, Boolean>): Fragment {
        return PopupScenesPreFragment.create(onResult)
    }

    override fun getPopupConfig(): ListItem {
        return ListItem(
            1,
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                13
            ),
            TextResources.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                165
            ),
            "",
            TextResources.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                147
            ),
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                131
            ),
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                65
            ),
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                126
            ),
            ""
        ).apply {
            // The index is assigned on the built item inside apply, after the constructor has run.
            this.index = 18
        }
    }
}
