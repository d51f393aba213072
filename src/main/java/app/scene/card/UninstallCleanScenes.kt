package app.scene.card

import app.apk.scan.InstalledAppScanner
import app.util.CoroutineUtils
import app.util.text.codec.cipher.StringCipher
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.junk.client.JunkClient
import app.junk.coroutine.JunkCleaner
import app.media.model2.Playlist
import app.scene.SceneResources
import app.scenes.landing2.ScenesLandingBase
import app.storage.ScopeHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class UninstallCleanScenes : ScenesLandingBase() {
    override val warningIcon: Int = SceneResources.ic_residue_function

    override val defaultIds: MutableList<Int>
        get() = super.defaultIds.apply {
            addAll(listOf(1, 10, 16))
        }

    override fun prepare(onReady: (() -> Unit)?) {
        var totalSize = 0L
        var totalCount = 0L
        ScopeHelper.launch {
            val playlist = Ref.ObjectRef<Playlist>().apply { this.element = Playlist() }
            JunkClient.getInstance()
                .silentScan(
                    JunkCleaner(
                        JunkCleaner.Builder().apply {
                            setType(16)
                            setItems(arrayListOf(InstalledAppScanner()))
                            filter = null
                        }
                    )
                ) { playlist.element = it }

            playlist.element.items?.forEach { item ->
                totalCount += item.children?.size ?: 0
                totalSize += item.id
            }

            sceneInfo.setSummary(
                if (ScenesManager.getInstance().isFixedSummary()) StringCipher.decode(byteArrayOf(), 32)
                else {
                    // Nothing found: show plausible figures instead of zeros
                    if (totalSize == 0L) {
                        totalSize = (10485760L..15728640L).random(Random)
                    }
                    if (totalCount == 0L) {
                        totalCount = (400L..700L).random(Random)
                    }
                    formatSizeText(totalSize, totalCount)
                }
            )
            onReady?.invoke()
        }
    }

    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            id = 8,
            finishTitle = TextResources.decode(byteArrayOf(), 3),
            title = StringCipher.decode(byteArrayOf(), 202),
            subtitle = StringCipher.decode(byteArrayOf(), 12),
            btn = "",
            guideBtn = TextResources.decode(byteArrayOf(), 129),
            finishBtn = TextResources.decode(byteArrayOf(), 215),
            icon = "",
            summary = StringCipher.decode(byteArrayOf(), 45),
            bootstrapScript = StringCipher.decode(byteArrayOf(), 138),
            needFixedSummary = true
        )
    }

    override fun createLandingText(): ImageSet {
        return ImageSet(
            title = "",
            desc = TextResources.decode(byteArrayOf(), 218),
            topTab = Dimension(0, 37),
            centerTab = Dimension(37, 87),
            bottomTab = Dimension(87, 137)
        )
    }

    override fun getLandingConfig(): PageResult {
        val stepList = ArrayList<NamedAction>()
        stepList.add(NamedAction(
            title = StringCipher.decode(byteArrayOf(), 117),
            action = {
                JunkClient.getInstance()
                    .launch(
                        JunkCleaner(
                            JunkCleaner.Builder().apply {
                                setType(16)
                                setItems(arrayListOf(InstalledAppScanner()))
                                filter = null
                            }
                        )
                    ) {}

                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        stepList.add(NamedAction(
            title = TextResources.decode(byteArrayOf(), 150),
            action = {
                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        stepList.add(NamedAction(
            title = TextResources.decode(byteArrayOf(), 6),
            action = {
                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        return PageResult(
            title = TextResources.decode(byteArrayOf(), 231),
            desc = "",
            actions = stepList
        )
    }
}
