/*
 * Maps a tab SDK config to a fragment for use in an RxJava chain. It loads a video through
 * KuaiShouVideo in the request's activity, passing a ShareInfo built positionally from the
 * config's sdkAppid, sdkCode and promoteId, then calls create(). Any throwable is rethrown as a
 * RuntimeException that keeps the original as its cause.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.config.remote.TabConfig
import app.share.model.ShareInfo
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class ShareMapper<T, R>(val request: ShareRequest, val api: KuaiShouVideo) : Function<TabConfig.SdkConfig, Fragment> {

    override fun apply(t: TabConfig.SdkConfig): Fragment {
        return try {
            api.loadVideo(request.info, ShareInfo(t.sdkAppid, t.sdkCode, t.promoteId)).create()
        } catch (exp: Throwable) {
            throw RuntimeException(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 72), exp
            )
        }
    }
}
