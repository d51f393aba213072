package ads.loader

import ad.data.model.AdKey
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import ad.settings.ParamEntry
import ad.settings.ParamList
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.media.model2.ValueMapper
import app.util.text.codec.cipher.StringCipher
import androidx.lifecycle.MutableLiveData

/**
 * Holds the state used to query ad slots: cached entry lists, name, tag and
 * label criteria, per-key offsets and entry predicates.
 */
class FilterQuery {
    @JvmField
    val entries = MutableLiveData<ApiResponse<ParamList>>()

    @JvmField
    val pendingEntries = MutableLiveData<ApiResponse<AdKey>>()

    // Filter criteria
    @JvmField
    val names = mutableListOf<String>()
    @JvmField
    val tags = mutableListOf<String>()
    @JvmField
    val labels = mutableListOf<String>()

    @JvmField
    val offsets = mutableMapOf<String, Long>()

    /**
     * Finds an entry by key in the currently cached list.
     */
    fun findEntry(key: String): ParamEntry? {
        return currentEntry()?.findEntry(key, 0)
    }

    /**
     * Returns the currently cached list of entries.
     */
    fun currentEntry(): ParamList? {
        return entries.getValue()?.data
    }

    fun putOffset(key: String, value: Long): FilterQuery {
        offsets[key] = value
        return this
    }

    @JvmField
    var closed: Boolean = false
    @JvmField
    var active: Boolean = false
    @JvmField
    var filters: MutableList<ValueConsumer<AdResult<AdSlotConfig>>> = mutableListOf()
    @JvmField
    var predicates = mutableListOf<ValueMapper<ParamEntry, Boolean>>()

    /**
     * Holder of the lazily created shared [FilterQuery].
     */
    companion object Holder {
        @JvmField
        val sharedInstance: Lazy<FilterQuery> = lazy { FilterQuery() }

        init {
            StringCipher.decrypt(byteArrayOf(), 51)
        }

        val instance: FilterQuery
            get() = sharedInstance.value
    }

    /** The app-wide gate set at start-up (AppInitializer): it maps any input to whether ads may be shown. */
    @JvmField
    var mapper: ValueMapper<Any?, Any>? = null

    fun setMapper(mapper: ValueMapper<Any?, Any>): FilterQuery {
        this.mapper = mapper
        return this
    }

    fun addFilter(filter: ValueMapper<ParamEntry, Boolean>): FilterQuery {
        predicates.add(filter)
        return this
    }
}
