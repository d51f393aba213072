/*
 * Holds a lazy handle to the CpuAdLoader instance, resolved on first access. Its companion runs
 * one decode call when the class loads.
 */
package app.news.data

import app.ads.CpuAdLoader
import common.text.TextResources

class ServiceHolder {
    val iService: Lazy<CpuAdLoader> = lazy { CpuAdLoader.instance }

    companion object {
        init {
            TextResources.decode(byteArrayOf(), 75)
        }
    }
}
