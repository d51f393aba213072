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
import app.SceneResources
import app.scenes.landing2.ScenesLandingBase
import app.storage.ScopeHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class UninstallCleanScenes : ScenesLandingBase() {
    override fun getWarningIcon(): Int = SceneResources.ic_residue_function

    override fun getDefaultIds(): MutableList<Int> =
        super.getDefaultIds().apply {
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
                            callback = null
                        }
                    )
                ) { playlist.element = it }

            playlist.element.items?.forEach { item ->
                totalCount += item.children?.size ?: 0
                totalSize += item.id
            }

            getSceneInfo().summary = (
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
            type = 8,
            name = TextResources.decode(byteArrayOf(), 3),
            code = StringCipher.decode(byteArrayOf(), 202),
            title = StringCipher.decode(byteArrayOf(), 12),
            subtitle = "",
            description = TextResources.decode(byteArrayOf(), 129),
            label = TextResources.decode(byteArrayOf(), 215),
            summary = "",
            tag = StringCipher.decode(byteArrayOf(), 45),
            note = StringCipher.decode(byteArrayOf(), 138),
            enabled = true
        )
    }

    override fun createLandingText(): ImageSet {
        return ImageSet(
            name = "",
            url = TextResources.decode(byteArrayOf(), 218),
            sizeSmall = Dimension(0, 37),
            sizeMedium = Dimension(37, 87),
            sizeLarge = Dimension(87, 137)
        )
    }

    override fun getLandingConfig(): PageResult {
        val stepList = ArrayList<NamedAction>()
        stepList.add(NamedAction(
            name = StringCipher.decode(byteArrayOf(), 117),
            action = {
                JunkClient.getInstance()
                    .launch(
                        JunkCleaner(
                            JunkCleaner.Builder().apply {
                                setType(16)
                                setItems(arrayListOf(InstalledAppScanner()))
                                callback = null
                            }
                        )
                    ) {}

                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        stepList.add(NamedAction(
            name = TextResources.decode(byteArrayOf(), 150),
            action = {
                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        stepList.add(NamedAction(
            name = TextResources.decode(byteArrayOf(), 6),
            action = {
                CoroutineUtils.delayMillis(700L)
                true
            }
        ))
        return PageResult(
            title = TextResources.decode(byteArrayOf(), 231),
            url = "",
            items = stepList
        )
    }
}
