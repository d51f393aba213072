package com.app.scenes.impl.ui.popup.manager.model

import androidx.fragment.app.Fragment
import app.util.text.codec.cipher.StringCipher
import app.menu.items.list.row.info.model.ListItem
import com.app.scenes.impl.ui.popup.data.PopupConfig
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import com.app.scenes.impl.ui.popup.manager.BasePopupScene
import app.scenes.prelaunch.PreApkFragment
import app.media.model2.PairConsumer
import app.util.CoroutineUtils
import java.util.concurrent.atomic.AtomicReference
import oo0OOooo.oOOooOoo.o00o0oOo
import common.text.TextResources

class ApkUselessPopupScenes : BasePopupScene() {

    companion object {
        private const val UNINSTALL_CHECK_DELAY = 700L

        init {
            // The decoded value is discarded.
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 2)
        }
    }

    @JvmField
    val tasks = AtomicReference<List<ListItem>>(null)

    override fun getTaskData(): PopupScene {
        val rules = mutableListOf<PopupRule>().apply {
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 93),
                triggerResult = {
                    CoroutineUtils.delayMillis(UNINSTALL_CHECK_DELAY)
                    true
                }
            ))
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 195),
                triggerResult = {
                    CoroutineUtils.withContext(o00o0oOo.o0000oO) {
                        loadUselessApkTasks(this@ApkUselessPopupScenes)
                    }
                    CoroutineUtils.delayMillis(UNINSTALL_CHECK_DELAY)
                    true
                }
            ))
            add(PopupRule(
                TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 150),
                triggerResult = {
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
        return (getTasks()?.size ?: 0) >= 3
    }

    override suspend fun shouldShowAsync(inter: Any?): Boolean {
        return CoroutineUtils.withContext(o00o0oOo.o0000oO) {
            checkShouldShow(this@ApkUselessPopupScenes)
        }
    }

    fun getTasks(): List<ListItem>? {
        return tasks.get()
    }

    override fun createFragment(onResult: PairConsumer<Fragment, Boolean?>): Fragment {
        return PreApkFragment().apply {
            dismissCallback = onResult
        }
    }

    override fun getPopupConfig(): PopupConfig {
        return PopupConfig(
            type = 1,
            title = StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                13
            ),
            pckName = TextResources.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                165
            ),
            groupHeader = "",
            showTitle = TextResources.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                147
            ),
            groupSubHeader = StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                131
            ),
            mime = StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                65
            ),
            pos = StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decodeText(
                byteArrayOf(),
                126
            ),
            path = ""
        ).apply {
            this.index = 18
        }
    }
}
