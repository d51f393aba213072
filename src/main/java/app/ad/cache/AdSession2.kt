/*
 * Runs one ad load request for a slot config. start arms a timer and queues the request on
 * AdQueue, and setStatus receives its status changes. Statuses other than ordinal 4 are mapped to
 * API statuses for the optional callback, and ordinals 8 to 11 also release the request. Ordinal 4
 * settles the load: if no ad is bound yet it takes one from AdCache, reports LOAD_END with an
 * error detail when none exists, then releases.
 */
package app.ad.cache

import app.ad.load.request.AdLoadBase
import ad.loader.AdQueue
import ad.view.NativeAdWrapper
import app.storage.ConfigKey as Logger
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import ad.settings.ParamEntry
import app.storage.ConfigKey.info
import app.media.model2.ValueConsumer
import app.text.builder.impl.StringAppender
import app.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import secure.text.codec.impl.ByteDecoder

class AdSession2(
  val adInfo: AdSlotConfig,
  val adParam: ParamEntry,
  val callback: ValueConsumer<AdResult<AdSlotConfig>>?,
) : AdLoadBase(adInfo, adParam) {
  /**
   * Built once, from the slot key closed with ']', and used for every log line of this request.
   */
  private val logTag2: String = StringAppender.appendWithSuffix(
    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 29)), adParam.key, ']'
  )

  override fun getTimeout(): Int {
    return adInfo.timeoutMillis
  }

  override fun start() {
    // The timer uses a fixed 60000 ms, not the timeoutMillis that getTimeout returns.
    val timeout: Long = 60000
    startTimer(timeout)
    AdQueue.INSTANCE.enqueue(this)
  }

  override fun release() {
    super<AdLoadBase>.release()
  }

  override fun getSource(): ParamEntry? {
    return adParam
  }

  override fun getConfig(): AdSlotConfig? {
    return adInfo
  }

  override fun setStatus(status: AdStatus, detail: String) {
    val ordinal: Int = status.ordinal
    // Every status but ordinal 4 is forwarded to the callback as it is.
    if (ordinal != 4) {
      when (ordinal) {
        8, 9, 10, 11 -> {
          // Release runs before the callback, so the listener sees an already released request.
          super.release()
        }

        else -> {
        }
      }
      val apiStatus = status.toApiStatus()
      if (apiStatus != null) {
        this.callback?.accept(AdResult(adInfo, apiStatus, detail))
      }
      return
    }
    var success: Boolean = true
    var detailMessage: String = ""
    // An ad already bound is kept, and the cache is asked only when none is.
    if ((this.currentAd == null)) {
      val entry: NativeAdWrapper? = AdCache.instance.obtainEntry(adParam)
      if (entry == null) {
        detailMessage = StringAppender.appendWithSuffix(
          StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 132)), adParam.key, ']'
        )
        // On this path detailMessage carries the slot key; on success it stays empty in the
        // LOAD_END result.
        success = false
      } else {
        this.bindAd(entry)
      }
    }
    val builder: StringBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 135)).append(success)
    Logger.info(logTag2, StringAppender.appendDecodedToString(byteArrayOf(), 43, builder, detailMessage))
    val apiStatus = AdStatus.LOAD_END.toApiStatus()
    if (apiStatus != null) {
      this.callback?.accept(AdResult(adInfo, apiStatus, detailMessage))
    }
    // Release follows the report whether or not an ad was found.
    super.release()
  }

  override fun getWeight(): Int {
    return adInfo.weight
  }
}
