/*
 * Fetches the template list on the IO dispatcher as soon as the view model is created and
 * publishes it to selectedItem. When the list has images, collectTypes derives one name per
 * distinct type, ordered by typeSort, and posts them to typeNames.
 */
package app.camera.cartoon.vm

import app.base.viewmodel.BaseViewModel
import app.util.text.codec.cipher.StringCipher
import app.download.util.DownloadLogger
import app.image.model.TemplateItem
import app.image.model.TemplateList
import app.image.model.repository.TemplateRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import java.util.Comparator

class ChangeBgMainViewModel : BaseViewModel() {
    private val repo by lazy { TemplateRepository() }
    val typeNames = MutableLiveData<List<String>>()
    val selectedItem = MutableLiveData<TemplateList>()

    init {
        // Loading starts at construction, so observers receive values without any explicit call.
        loadBackgrounds()
    }

    /** 按 typeSort 排序，收集去重后的类型名 */
    fun collectTypes(q: TemplateList) {
        // ① 先准备纯 String 类型列表
        val list = mutableListOf<String>()
        // distinctBy keeps the first item of each type, so that item's typeSort places the type;
        // e.g. A("2"), B("1"), A("0") gives [B, A].
        val rawFiltered = q.imgArr.orEmpty().distinctBy { it.type }

        // ② 按 type 去重后的 TemplateItem 列表一齐排序
        val sorted = rawFiltered.sortedWith(SortByOrderComparator())
        // ③ 拿回纯 String
        for (e in sorted) {
            // A null type becomes an empty string rather than being dropped.
            list += e.type.orEmpty()
        }
        // ④ 提交
        typeNames.postValue(list)
    }

    // 自定义比较器，根据 typeSort 升序排列
    class SortByOrderComparator : Comparator<TemplateItem> {
        override fun compare(a: TemplateItem, b: TemplateItem): Int {
            // typeSort must be decimal integer text, otherwise parseInt throws and the sort
            // aborts.
            val aSort = Integer.parseInt(a.typeSort)
            val bSort = Integer.parseInt(b.typeSort)
            return aSort.compareTo(bSort)
        }
    }

    /** 拉取模板列表，非空时收集类型 */
    fun loadBackgrounds() {
        using(Dispatchers.IO) {
            val pair = repo.fetchTemplates()
            // Posted even when imgArr is empty; only typeNames is skipped then.
            selectedItem.postValue(pair)
            DownloadLogger.instance.log(StringCipher.decode(byteArrayOf(), 114) + pair.imgArr?.firstOrNull())
            if (!pair.imgArr.isNullOrEmpty()) {
                // Still on the IO dispatcher, which is why collectTypes uses postValue.
                collectTypes(pair)
            }
        }

    }
}
