package app.ui.rewards

import app.logging.FileLogger
import app.lib.kit.tools.storage.local.DisplayCountStore
import app.ui.base.common.cache.JsonConverter
import animation.callback.result.UpgradeManager
import app.main.feature.core.viewmodel.BaseViewModel
import app.game.award.AwardConfig
import app.game.settings.PlayerSettings
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.lib_common.dialog.GameAwardType
import core.livedata.StateLiveData
import common.text.TextResources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import kotlin.random.nextInt

class RewardViewModel : BaseViewModel() {

    private val repoLazy = lazy { AwardConfig() }

    val repository: AwardConfig get() = repoLazy.value as AwardConfig

    var currentItem: PlayerSettings? = null
    var pageSize: Int = 50

    val loadingState     = StateLiveData<Boolean>()
    val statusText       = StateLiveData<String>()
    val itemListState    = StateLiveData<ArrayList<String>>()
    val awardTypeState   = StateLiveData<GameAwardType>()
    val finishedState    = StateLiveData<Boolean>()
    val goldAward   = StateLiveData<Float>()
    val silverAward = StateLiveData<Float>()
    val gemAward    = StateLiveData<Float>()
    var awardCount: Int = 0

    private val items = java.util.ArrayList<String>()

    private fun requireCurrentItem(): PlayerSettings =
        currentItem ?: throw UninitializedPropertyAccessException(StringCipher.decrypt(byteArrayOf(), 208))

    init {
        val key = TextResources.decode(byteArrayOf(), 180)

        addDisposable(
            DisplayCountStore.getInstance()
                .load(key)
                .parse(JsonConverter<PlayerSettings>(key, PlayerSettings::class.java))
                .o0ooO0o(Schedulers.io())
                .oo00oOo(AndroidSchedulers.mainThread())
                .subscribe(
                    ConfigSuccessHandler(this),
                    ResetErrorHandler(this)
                )
        )

        val rnd = Random.Default

        for (i in 0..25) {
            var level = rnd.nextInt(0..9)
            if (level == 0 || level == 1 || level == 2 || level == 4) level = 3

            items.add(
                TextResources.decode(byteArrayOf(), 208)
                    .plus(StringCipher.decrypt(byteArrayOf(), 149))
                    .plus(level)
                    .plus(rnd.nextInt(0..9))
                    .plus(StringCipher.decrypt(byteArrayOf(), 220))
                    .plus("${rnd.nextInt(0..9)}${rnd.nextInt(0..9)}${rnd.nextInt(0..9)}${rnd.nextInt(0..9)}")
                    .plus(StringCipher.decrypt(byteArrayOf(), 21))
                    .plus((repository.textItems.value as app.shared.runtime.bootstrap.ClassMapper<*>).read())
            )
            itemListState.emit(items)
        }
    }

    fun addAward(type: GameAwardType) {
        val count = UpgradeManager.INSTANCE.advance()
        when (type.ordinal) {
            0 -> goldAward.emit(count)
            1 -> silverAward.emit(count)
            2 -> gemAward.emit(count)
        }
    }

    companion object {
        fun getLogger(owner: RewardViewModel) =
            FileLogger.currentLoader(RewardViewModel::class.java.simpleName)

        fun requireCurrentItem(owner: RewardViewModel): PlayerSettings =
            owner.requireCurrentItem()
    }
}
