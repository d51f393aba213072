/*
 * Observes wallpaper responses and turns the entries of one type into a two-column list of sized
 * cards for the tab's view model. Entries are grouped by type, and only the group matching this
 * loader's type is used. That group is sorted with ThumbnailIndexComparator and mapped to cards.
 * After every fourth card, a placeholder of the same size is inserted.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.base.util.DisplayHelper
import app.image.model.WallResponse
import app.download.util.DownloadLogger as AppLogger
import app.strings.append.AppendCipher
import app.util.text.codec.cipher.StringCipher
import app.util2.DisplayUtils as DensityConverter
import app.model.size.Size2 as AdSlotItem
import app.face.model.ShotInfo as WallpaperCardItem
import app.wallpaper.model.ThumbnailIndexComparator

// app.wallpaper.detail.WallpaperListLoader
class WallpaperListLoader<T : Any?>(@JvmField val owner: WallpaperTabFragment, @JvmField val type: String) : Observer<T?> {
    override fun onChanged(value: T?) {
        // A value that is not a WallResponse makes the cast throw.
        val response = value as WallResponse
        val viewModel = owner.tabViewModel
        val list = ArrayList<Any>()
        // A null image array becomes an empty list, so the result is simply empty.
        val grouped = response.imgArr.orEmpty().groupBy { it.type }
        // 两列卡片：宽为 (屏宽 - 30dp) / 2，高按 16:9 计算
        val itemWidth = (DisplayHelper.getScreenWidth() - DensityConverter.dpToPx(30.0f)) / 2
        // For example, a 1080px screen minus 90px (30dp at density 3) gives 495 wide and 495 × 16
        // / 9 = 880 high.
        val itemHeight = itemWidth * 16 / 9
        AppLogger.getInstance().log(
            StringCipher.decode(byteArrayOf(), 94) + Math.abs(DisplayHelper.getScreenWidth()) +
                StringCipher.decode(byteArrayOf(), 70) + itemWidth
        )
        AppLogger.getInstance().log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 0) + type)
        // If no entry has this type, the list stays empty, yet it is still posted.
        grouped[type]?.sortedWith(ThumbnailIndexComparator())?.let { sorted ->
            var count = 0
            for (item in sorted) {
                list.add(
                    WallpaperCardItem(
                        item.imgSort.orEmpty(),
                        item.fileType.orEmpty(),
                        item.url.orEmpty(),
                        item.preUrl.orEmpty(),
                        item.type.orEmpty(),
                        item.name.orEmpty(),
                        AppendCipher.decodeAppend(byteArrayOf(), 162, StringBuilder().append(item.imgUseCount)),
                        item.imgLikeCount.orEmpty(),
                        itemWidth,
                        itemHeight,
                        false
                    )
                )
                // 每 4 项后插入一个同尺寸的占位项
                if (++count == 4) {
                    // Only full groups of four get a slot, so 10 cards yield two placeholders and
                    // none after the last two.
                    list.add(AdSlotItem(itemWidth, itemHeight))
                    count = 0
                }
            }
        }
        // Replaces the whole list in one step, including when it is empty.
        viewModel.items.setValue(list)
    }
}
