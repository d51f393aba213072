/*
 * Keeps a progress value that starts at a random whole number from 24 to 48 inclusive, and builds
 * a page of three labelled suspend steps. Each step waits 700 ms, lowers progress to a share of
 * the value read when the page was built, and returns true.
 */
package app.cooldown.ui

import androidx.lifecycle.MutableLiveData
import app.util.CoroutineUtils
import app.download.model.NamedAction
import app.download.model.PageResult
import app.ui.mvvm.BaseViewModel
import kotlin.random.Random

class CoolDownViewModel : BaseViewModel() {

    val progress: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = (24..48).random(Random)
    }

    fun getTaskData(): PageResult {
        // Read once so that every step scales the same starting number. For example, 40 gives 38,
        // 36 and then 34.
        val totalProgress = progress.value ?: 0

        val taskList = mutableListOf<NamedAction>()
        System.currentTimeMillis()

        taskList.add(NamedAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 114), suspend {
            CoroutineUtils.delayMillis(700L)
            // toInt drops the fraction, so 25 × 0.95 = 23.75 becomes 23.
            progress.value = (totalProgress * .95F).toInt()
            true
        }))

        taskList.add(NamedAction(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 228), suspend {
            CoroutineUtils.delayMillis(700L)
            progress.value = (totalProgress * .90F).toInt()
            true
        }))

        taskList.add(NamedAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 38), suspend {
            CoroutineUtils.delayMillis(700L)
            progress.value = (totalProgress * .85F).toInt()
            true
        }))

        return PageResult(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 72), "", taskList)

    }

}
