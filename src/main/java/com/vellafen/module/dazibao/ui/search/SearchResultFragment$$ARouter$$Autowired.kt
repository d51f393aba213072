/*
 * Fills the searchKey field of a SearchResultFragment from its arguments Bundle when ARouter
 * injects it, after first fetching a SerializationService from ARouter.
 */
package com.vellafen.module.dazibao.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
      serializationService =
    ARouter.getInstance().navigation(SerializationService::class.java)
      target as SearchResultFragment
      // Throws if the fragment has no arguments; a missing key sets null, replacing the
      // empty-string default.
      target.searchKey = target.arguments!!.getString(
          oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 182))
  }
}
