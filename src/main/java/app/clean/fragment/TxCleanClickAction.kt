/*
 * Handles a click on the clean action by reporting an event whose name depends on the fragment's
 * clean type, then rebuilding the fragment's clean item list from the view model's entries. For
 * types 2 and 4 only, each entry becomes a named task inside a scene, which is registered with the
 * ScenesManager and shown on the fragment's activity. Scene ids 100 and 101 each pair with their
 * own page-opening action.
 */
package app.clean.fragment

import app.scene.card.QQCacheCleanScene
import app.scene.card.WechatCacheCleanScenes
import app.download.model.NamedAction
import app.bootstrap.EventDispatcher
import app.support.invoke.bridge.CallBridge
import secure.text.codec.impl.ByteDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.text.codec.impl.TextDecoder

/**
 * 点击清理：上报点击事件，并按清理类型注册、展示对应的清理 scene。
 */
class TxCleanClickAction(
    private val fragment: TxCleanFragment,
) : Function0<Unit> {

    override fun invoke() {
        // The same three-way choice on clean type appears in TxCleanResultObserver, and every type
        // other than 2 and 4 shares the last value.
        val adName = when (fragment.cleanType) {
            2 -> TextDecoder.decodeText(byteArrayOf(), 211)
            4 -> ByteDecoder.decodeBytes(byteArrayOf(), 35)
            else -> TextDecoder.decodeText(byteArrayOf(), 142)
        }
        val params = CallBridge.newParams(byteArrayOf(), 18, adName)
        params.put(TextDecoder.decodeText(byteArrayOf(), 11), adName)
        // The event is dispatched before any entry checks, so it is sent even when there is
        // nothing to clean.
        CallBridge.dispatch(byteArrayOf(), 51, EventDispatcher, params)

        // Cleared on every click so repeated clicks do not pile up items. When entries are null or
        // empty, or the type is neither 2 nor 4, the list stays empty and no scene is shown.
        fragment.cleanItems.clear()
        val items = fragment.viewModel.state.entries
        if (!items.isNullOrEmpty()) {
            if (fragment.cleanType == 2) {
                val scenesItems = mutableListOf<NamedAction>()
                fragment.viewModel.state.entries?.forEach {
                    // it.items!! throws if an entry has no item list, which ends the click with
                    // the list only partly filled.
                    fragment.cleanItems.addAll(it.items!!)
                    scenesItems.add(
                        NamedAction(
                            it.name,
                            ::delayedClean
                        )
                    )
                }

                val scene = WechatCacheCleanScenes(
                    OpenPageTwoAction(
                        fragment,
                    )
                )

                scene.taskItems += scenesItems

                // Registration under id 100 must come before show, which looks the scene up by
                // that same id.
                ScenesManager.getManager().register(
                    100,
                    scene
                )

                ScenesManager.getManager()
                    .show(
                        fragment.requireActivity(),
                        100
                    )

            } else if (fragment.cleanType == 4) {
                val scenesItems = mutableListOf<NamedAction>()
                fragment.viewModel.state.entries?.forEach {
                    fragment.cleanItems.addAll(it.items!!)
                    scenesItems.add(
                        NamedAction(
                            it.name ?: "",
                            TxCleanDelayLambda()
                        )
                    )
                }

                val scene = QQCacheCleanScene(
                    OpenPageFourAction(
                        fragment,
                    )
                )

                scene.tasks += scenesItems
                ScenesManager.getManager().register(
                    101,
                    scene
                )

                // requireActivity throws if the fragment is not attached to an activity at click
                // time.
                ScenesManager.getManager()
                    .show(
                        fragment.requireActivity(),
                        101
                    )

            }
        }
    }
}
