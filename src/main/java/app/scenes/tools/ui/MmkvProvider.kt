/*
 * Gives the default MMKV instance, created lazily through CoroutineUtils.createLazy.
 */
package app.scenes.tools.ui

import app.util.CoroutineUtils
import com.tencent.mmkv.MMKV

object MmkvProvider {
    val mmkv by CoroutineUtils.createLazy { MMKV.defaultMMKV() }
}
