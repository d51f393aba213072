package app.news.data

import app.ads.CpuAdLoader
import res.text.strings.codec.TextResources

class ServiceHolder {
    val iService: Lazy<CpuAdLoader> = lazy { CpuAdLoader.instance }

    companion object {
        init {
            TextResources.decode(byteArrayOf(), 75)
        }
    }
}
