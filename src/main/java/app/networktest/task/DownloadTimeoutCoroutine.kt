package app.networktest.task

import app.util.CoroutineUtils
import app.device.util.Logger
import app.strings.StringDecoder

/**
 * Waits five seconds, then stops the download manager if there is one.
 */
internal suspend fun downloadTimeout(viewModel: NetworkTestViewModel): Unit? {
    CoroutineUtils.delayMillis(5000L)
    Logger.logInfo(
        StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 164),
        StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 181)
    )
    return viewModel.downloadManager?.stop()
}
