/*
 * Turns the path of an incoming intent URI into a navigation target. A path that splits into at
 * least three segments is matched against DeepLinkAd positions, and on a hit the second and third
 * segments are passed to one fixed route. Shorter paths are resolved through PrefixStore's prefix
 * lookup, whose callback supplies the route key.
 */
package app.deeplink

import app.cache.store.PrefixStore
import app.logging.FileLogger
import app.base.BaseActivity
import app.core.base.common.router.holder.RouterHolder
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.codec.cipher.StringCipher
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import common.text.TextResources

class DeepLinkActivity : BaseActivity() {
  companion object {
  }

  override fun initView() {
    val uri = intent.data
    // Exits early when the URI or its path is null or empty, which is what lets the non-null
    // assertion on the path below not throw.
    if (uri?.path.isNullOrEmpty()) {
      FileLogger.AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 197)).warn(StringCipher.decode(byteArrayOf(), 92))
      finish()
      return
    }
    val uriPath = uri?.path!!
    FileLogger.AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 197)).log(TextResources.decode(byteArrayOf(), 76) + uriPath)
    val pathSegments = uriPath.split(*emptyArray<String>())
    // At least three elements guarantees that indexes 1 and 2, used below, exist.
    if (pathSegments.size >= 3) {
      FileLogger.AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 197)).log(StringCipher.decode(byteArrayOf(), 66) + pathSegments[1] + TextResources.decode(byteArrayOf(), 207) + pathSegments[2])
      // Takes the first enum constant whose position equals the second segment; with no match, the
      // path is logged and the activity finishes.
      val ad = DeepLinkAd.values().firstOrNull {
        it.position == pathSegments[1]
      }
      if (ad != null) {
        Router.getInstance()
          .build(TextResources.decode(byteArrayOf(), 53))
          .withString(StringCipher.decode(byteArrayOf(), 239), ad.position)
          .withString(TextResources.decode(byteArrayOf(), 193), pathSegments[2])
          .navigation()
        finish()
        return
      } else {
        FileLogger.AppEnvironment.currentLoader(StringCipher.decode(byteArrayOf(), 197)).log(StringCipher.decode(byteArrayOf(), 112) + uriPath)
        finish()
      }
    } else {
      // 按前缀查找路由，找到后跳转并关闭当前页面
      PrefixStore.getInstance().findByPrefix(uriPath) { key ->
        if (key.isNotEmpty()) {
          // Creates the shared RouterHolder on first use so the flag put below always has a holder
          // to land in.
          if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
          }
          val holder = RouterHolder.instance
          holder!!.put(TextResources.decode(byteArrayOf(), 163), true)
          val context = ARouterContext(this)
          val router = context.router.build(key)
          // Finishes before navigating, and navigates with the wrapper's base context; an empty
          // key does nothing, so this activity stays open.
          finish()
          router.navigation(context.baseContext)
        }
      }
    }
  }
}
