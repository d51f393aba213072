package app.scenes.tools.ui

import app.common.util.lang.ext.core.CoroutineUtils
import com.tencent.mmkv.MMKV

object MmkvProvider {
    val mmkv by CoroutineUtils.createLazy { MMKV.defaultMMKV() }
}
