package app.interceptor.data

import app.screen.adapt.record.model.RecordDetails

/**
 * 数据拉取仓库 - 按关键字查询记录并解码
 */
class FetchRepository {
    
    val decoder = ItemDecoder()

    /**
     * 按关键字查询记录，解码后返回
     */
    fun fetchItems(keywords: List<String>): List<RecordDetails>? {
        val repository = decoder.database
        val entries = repository.filterItems(keywords)
        decoder.decodeEntries(entries)
        return entries
    }

    companion object {
        private val repositoryLazy = lazy { FetchRepository() }

        /**
         * 获取单例实例
         */
        fun getInstance(): FetchRepository = repositoryLazy.value
    }
}
