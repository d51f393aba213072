package app.di.factory

import app.phrase.model.api.PhraseHolder
import app.module.game.phrase.data.source.PhraseRepository
import app.phrase.model.impl.PhraseRepositoryImpl
import app.phrase.model.impl.SyncPrefsStore
import app.prefs.model.SyncSnapshot

class SharedServices {

    private val configLazy = lazy(ConfigFactory)
    private val pageLazy   = lazy(PageCacheFactory)

    fun getConfigLazy(): PhraseRepositoryImpl = configLazy.value as PhraseRepositoryImpl

    fun getPageLazy(): PhraseHolder = pageLazy.value as PhraseHolder

    fun selectValue(snapshot: SyncSnapshot, index: Int): String {
        return when (index) {
            1             -> snapshot.sessionToken
            2             -> snapshot.deviceId
            3             -> snapshot.locale
            else          -> snapshot.accountName
        }
    }

private object ConfigFactory : () -> Any {

    override fun invoke(): Any = PhraseRepositoryImpl()
}

private object PageCacheFactory : () -> Any {

    override fun invoke(): Any = SyncPrefsStore()
}
}
