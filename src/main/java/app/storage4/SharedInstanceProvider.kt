package app.storage4

import app.strings.StringDecoder
import app.core.base.common.util.filelogger.AppEnvironment

object SharedInstanceProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return AppEnvironment.currentLoader(StringDecoder.decode(byteArrayOf(), 71))
    }
}
