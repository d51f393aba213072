/*
 * Supplies the popup for a flow request as an unlock dialog. attachTo gives the popup config a
 * centered position, four equal margins and a dimmed background. build computes the flow path once
 * and broadcasts an event with its parameter. It then returns the dialog with a callback that logs
 * every status it receives and broadcasts further events for some statuses, all carrying that same
 * parameter. Each event name is rebuilt from bytes at runtime just before it is sent.
 */
package app.flow.route

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.events.Reloadable as EventRecord
import app.bootstrap.EventDispatcher
import app.config.remote.RemoteConfig2 as RemoteConfig
import app.popup.config.PopupConfig
import app.flow.fragment.FragmentFactory as FragmentProvider
import app.flow.fragment.FlowFragments.FlowRequest
import app.lock.help.AnimEventBus
import com.lib.common.ui.tab.host.TabPagerHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.text.TextResources

class FlowFragmentProvider(val route: FlowRequest) : FragmentProvider {

  /**
   * All four margins use the same host margin value, so the centered popup is inset equally on
   * every side.
   */
  override fun attachTo(config: PopupConfig) {
    config.gravity = Gravity.CENTER
    config.setMargins(
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue(),
        TabPagerHost.marginValue()
    )
    config.dimBackground = true
  }

  override fun build(adSlot: RemoteConfig.AdSlot, impressionId: EventRecord): Fragment {
    // The flow path is computed once here. The lambda captures it, so events fired later from the
    // dialog carry the same parameter as the build-time event.
    val flowPath = route.toFlowPath()
    val eventBytes = byteArrayOf()
    // The loop runs from the highest index down, so each byte is XORed with its predecessor's
    // not-yet-changed value. Running upward would chain already-changed bytes. Index 0 is left out
    // and handled after the loop.
    for (index in 19 downTo 1) {
      eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
    }
    eventBytes[0] = (eventBytes[0].toInt() xor 214).toByte()
    EventDispatcher.broadcastEvent(String(eventBytes, Charsets.UTF_8), flowPath.getParam())
    val keyBytes = byteArrayOf()
    for (index in 8 downTo 1) {
      keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
    }
    keyBytes[0] = (keyBytes[0].toInt() xor 149).toByte()
    // The dialog takes a rebuilt string as its first argument and a lambda that it calls on each
    // AdStatus change.
    return UnlockDialogFragment.newInstance(String(keyBytes, Charsets.UTF_8)) { status: AdStatus? ->
      AnimEventBus.logger().debug(TextResources.decode(byteArrayOf(), 228) + status)
      // Branches match on enum ordinal, not constant name, so reordering AdStatus constants
      // changes which statuses emit events. A null status gives a null ordinal and falls to the
      // empty else branch after being logged.
      when (status?.ordinal) {
        3 -> {
          val statusBytes = byteArrayOf()
          for (index in 17 downTo 1) {
            statusBytes[index] = (statusBytes[index].toInt() xor statusBytes[index - 1].toInt()).toByte()
          }
          statusBytes[0] = (statusBytes[0].toInt() xor 184).toByte()
          EventDispatcher.broadcastEvent(String(statusBytes, Charsets.UTF_8), flowPath.getParam())
        }
        4 -> {
          val statusBytes = byteArrayOf()
          for (index in 18 downTo 1) {
            statusBytes[index] = (statusBytes[index].toInt() xor statusBytes[index - 1].toInt()).toByte()
          }
          statusBytes[0] = (statusBytes[0].toInt() xor 154).toByte()
          EventDispatcher.broadcastEvent(String(statusBytes, Charsets.UTF_8), flowPath.getParam())
        }
        // Ordinal 6 uses a longer byte sequence and its own key, but follows the same
        // rebuild-then-broadcast steps as ordinals 3 and 4.
        6 -> {
          val statusBytes = byteArrayOf()
          for (index in 24 downTo 1) {
            statusBytes[index] = (statusBytes[index].toInt() xor statusBytes[index - 1].toInt()).toByte()
          }
          statusBytes[0] = (statusBytes[0].toInt() xor 78).toByte()
          EventDispatcher.broadcastEvent(String(statusBytes, Charsets.UTF_8), flowPath.getParam())
        }
        else -> {}
      }
    }
  }

  companion object {
    init {
      // Each byte is XOR-ed with the one before it, from the end; the first byte with a fixed key.
      val bytes = byteArrayOf()
      for (index in 13 downTo 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
      }
      bytes[0] = (bytes[0].toInt() xor 89).toByte()
      String(bytes, Charsets.UTF_8)
    }
  }

}
