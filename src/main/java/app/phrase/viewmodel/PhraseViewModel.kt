/*
 * Loads phrase data and a selected phrase when the view model is created, and updates LiveData
 * when the reward dialog reports a reward. The constructor starts two coroutines. One loads the
 * page from the shared services and then fetches `selectedPhrase` on the IO dispatcher. The other
 * fills `phrases`. A reward callback posts to `statusLiveData` and, once `finished` is set,
 * reloads `phrases` and increments `counter`.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import app.module.core.base.mvvm.BaseViewModel
import app.di.factory.PhraseFetcher
import app.di.factory.PhraseDataLoader
import app.di.factory.RewardDialogController
import app.di.factory.SharedServices
import app.phrase.model.util.Envelope
import app.phrase.model.util.FieldValue
import app.phrase.model.util.PageState
import app.phrase.model.util.Token
import app.strings.builder.core.TextAppender
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.text.codec.cipher.StringCipher

class PhraseViewModel : BaseViewModel(), RewardDialogController.RewardListener {

    val phrases = MutableLiveData<PageState>()

    /**
     * Built on first access, and `init` is the first to read it.
     */
    private val lazyComponent = lazy { SharedServices() }
    val component: SharedServices by lazyComponent
    val selectedPhrase = MutableLiveData<Envelope>()
    val positionEvent = MutableLiveData<FieldValue>()
    fun findSelectedItem(): Token? {
        val page = phrases.value
        if (page == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 196), StringCipher.decrypt(byteArrayOf(), 92))
            return null
        }

        // Returns the first token whose text equals the page title, or null if no token matches.
        return page.tokens.find {
            it.text == page.title
        }
    }

    fun showToast(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, message, Toast.LENGTH_SHORT).show()
    }

    @Volatile
    var finished = false
    @Volatile
    var isAnswering = false
    var shown = false
    val statusLiveData = MutableLiveData<Int>()
    val counter = MutableLiveData(ZERO)

    /**
     * Creates the controller only on first read and registers this view model as its listener, so
     * `onAward` and `onReward` are called here.
     */
    val helperLazy = lazy {
        RewardDialogController().apply {
            listener = this@PhraseViewModel
        }
    }

    private val rewardController by helperLazy

    // Runs after all properties above are initialised.
    init {
        // The load finishes before the fetch starts because both run in order in the same
        // coroutine.
        launchTask {
            component.getPageLazy().load()
            selectedPhrase.value = withContext(Dispatchers.IO) { PhraseFetcher(component).fetch() }
        }
        // Runs alongside the coroutine above, so `phrases` and `selectedPhrase` can be filled in
        // either order.
        loadPage()
    }

    private fun loadPage() {
        launchTask {
            withContext(Dispatchers.IO) {
                // A null result leaves the previous `phrases` value unchanged.
                PhraseDataLoader(component).getPhraseData()
            }?.let { phrases.value = it }
        }
    }

    override fun onAward(score: Float, type: Int, gameAwardType: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 193)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 90))
        builder.append(score)
        TextAppender.appendTo(byteArrayOf(), 248, builder, type)
        Log.i(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 235)).append(gameAwardType).toString())
    }

    override fun onReward(value: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 19),
            StringCipher.decrypt(byteArrayOf(), 72) + finished + StringDecoder.decode(byteArrayOf(), 147) + value
        )
        launchTask {
            if (value > 0) {
                // For example, value 5 posts 1 if `finished` is true and 2 if it is false, while
                // value 0 posts nothing and skips the delay.
                statusLiveData.value = if (finished) 1 else 2
                delay(300)
            }
            // This check does not depend on `value`, so a finished round reloads even on a zero
            // reward.
            if (finished) {
                loadPage()
                // A null counter counts as 0, so the first increment gives 1.
                counter.value = (counter.value ?: 0) + 1
            }
        }

    }



    companion object {

        internal const val ZERO = 0

        init {
            StringDecoder.decode(byteArrayOf(), 232)
        }

    }
}
