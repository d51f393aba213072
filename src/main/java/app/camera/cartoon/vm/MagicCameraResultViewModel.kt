/*
 * Builds grid entries for the templates of one type and posts them to results. buildTypeItems
 * groups the TemplateList by type, keeps only the group matching sortType, sorts it by imgSort and
 * copies each template's fields into a ParcelableSession. Every entry gets the same cell width and
 * height, which are derived from TabPagerHost.avatarBoxSize.
 */
package app.camera.cartoon.vm

import app.base.viewmodel.BaseViewModel
import app.common.text.crypto.impl.BuilderCipher
import app.util.text.codec.cipher.StringCipher
import app.common.ui.TabPagerHost
import app.download.util.DownloadLogger
import app.face.model.ParcelableSession
import app.image.model.TemplateItem
import app.image.model.TemplateList
import androidx.lifecycle.MutableLiveData
import common.text.TextResources
import ui.animation.pxToDp
import java.util.Comparator

class MagicCameraResultViewModel : BaseViewModel() {
    // --- 1. 定义输出 ---
    val results = MutableLiveData<List<ParcelableSession>>()

    fun buildTypeItems(data: TemplateList, sortType: String) {
        val items = mutableListOf<ParcelableSession>()

        // Step 1: 按 type 分组，保持顺序
        val grouped = data.imgArr.orEmpty().groupBy { it.type }

        // Step 2: 取出 sortType 对应的项，生成子项
        val w = (TabPagerHost.avatarBoxSize - 30f.pxToDp()) / 2
        // w is half of avatarBoxSize minus 30f.pxToDp(), and h gives a 3:4 width-to-height cell;
        // e.g. w 150 gives h 200.
        val h = w * 4 / 3
        DownloadLogger.instance.log(
            TextResources.decode(byteArrayOf(), 243) + Math.abs(TabPagerHost.avatarBoxSize) +
                StringCipher.decode(byteArrayOf(), 136) + w
        )

        // The other groups are ignored, and an unknown sortType leaves items empty.
        val range = grouped[sortType]
        if (range != null) {
            // Ascending imgSort order, compared as integers, so "10" follows "9".
            for (item in range.sortedWith(SortByIndexComparator())) {
                // Template fields fill ParcelableSession slots by position, with null strings
                // turned into empty ones, and versionCode and flags carry the cell size.
                items.add(
                    ParcelableSession(
                        accountName = item.typeSort.orEmpty(),
                        accountToken = item.imgSort.orEmpty(),
                        deviceId = item.url.orEmpty(),
                        regionCode = item.name.orEmpty(),
                        locale = BuilderCipher.appendDecodedToString(
                            byteArrayOf(), 74, StringBuilder().append(item.imgUseCount)
                        ),
                        appVersion = item.imgLikeCount.orEmpty(),
                        versionCode = w,
                        flags = h
                    )
                )
            }
        }

        // An empty list is still posted, which replaces any previous result.
        results.postValue(items)
    }

    // 自定义比较器，根据 imgSort 升序排列
    class SortByIndexComparator : Comparator<TemplateItem> {
        override fun compare(a: TemplateItem, b: TemplateItem): Int {
            // imgSort must be integer text, otherwise parseInt throws.
            val aSort = Integer.parseInt(a.imgSort)
            val bSort = Integer.parseInt(b.imgSort)
            return aSort.compareTo(bSort)
        }
    }
}
