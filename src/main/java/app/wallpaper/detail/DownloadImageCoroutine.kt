/*
 * Downloads the image of the wallpaper at the fragment's current index, decodes it into a Bitmap
 * and posts it to the dialog's bitmaps LiveData. It throws ClassCastException if the current item
 * is not a ShotInfo.
 */
package app.wallpaper.detail

import android.graphics.BitmapFactory

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

import app.net.api.RetrofitFactory
import app.download.util.DownloadLogger
import app.face.model.ShotInfo

import okhttp3.Request

/**
 * WallpaperDetailFragment下载图片功能的协程扩展
 *
 * 提供使用OkHttp下载壁纸图片的方法
 */

/**
 * 下载当前壁纸图片
 *
 * 通过OkHttp获取当前条目的图片，并将解码后的Bitmap交给bitmaps
 */
public suspend fun WallpaperDetailFragment.downloadImage() {

    val url = (items[currentIndex] as ShotInfo).path
    val request = Request.Builder().url(url).build()
    val newCall = RetrofitFactory.buildClient(null).newCall(request)
    // execute() is OkHttp's blocking call. It runs on whatever thread the calling coroutine uses
    // and throws IOException on network failure.
    val response = newCall.execute()
    // use closes the response once decoding ends. A missing body or undecodable data makes
    // decodeStream return null, and that null is posted unchanged.
    val bitmap = response.use {
        DownloadLogger.getLogger().log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 160))
        // 通过response的body二进制流转换成Bitmap图片
        BitmapFactory.decodeStream(it.body?.byteStream()).apply {
            DownloadLogger.getLogger().log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 55))
        }
    }
    // postValue can be called from any thread and delivers the value to observers on the main
    // thread.
    dialogLazy.value.bitmaps.postValue(bitmap)
}
