/*
 * Holds check progress and a failure counter as LiveData, and packages three named check steps
 * into a PageResult. Each step's suspend action reads the current Wi-Fi and runs one check. A
 * failed check adds one to retryCount, and each step sets progress to a fixed milestone: 30, 60 or
 * 100. Every action returns true whatever the check result, so failures show up only through
 * retryCount.
 */
package app.network.factory

import androidx.lifecycle.MutableLiveData
import app.download.model.NamedAction
import app.download.model.PageResult
import app.network.wifi.DnsStateCheck
import app.network.wifi.WifiCheck
import app.scenes.wifi.SceneManagerHolder
import app.security.SecurityCheckRepository
import app.util.TextCodec
import common.text.TextResources
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityCheckViewModel(val repository: SecurityCheckRepository) : BaseViewModel() {
    val progress = MutableLiveData<Float>()
    /**
     * Starts with no value, and the increments below treat that as zero. The first failure
     * therefore gives 1 and the second gives 2.
     */
    var retryCount = MutableLiveData<Int>()

    /**
     * Builds the list of check steps. Every failed check bumps [retryCount];
     * every finished step advances [progress].
     */
    fun getTaskData(): PageResult {
        // Resets progress each time the steps are rebuilt, but retryCount keeps its count across
        // rebuilds.
        progress.value = 0f
        val data = mutableListOf<NamedAction>()
        data.add(
            NamedAction(
                TextResources.decode(byteArrayOf(), 96),
                suspend {
                    val wiFi = SceneManagerHolder.getInstance().currentWifi()
                    repository.getChecker()
                    // Only the blocking check moves to the IO dispatcher. LiveData.value may only
                    // be set on the main thread, so the counter and progress updates run after
                    // withContext returns.
                    val pass = withContext(Dispatchers.IO) { WifiCheck(wiFi) }
                    if (!pass) retryCount.value = (retryCount.value ?: 0) + 1
                    progress.value = 30f
                    true
                }
            )
        )
        data.add(
            NamedAction(
                TextCodec.decode(byteArrayOf(), 198),
                suspend {
                    SceneManagerHolder.getInstance().currentWifi()
                    repository.getChecker()
                    val pass = withContext(Dispatchers.IO) { DnsStateCheck().checkDnsState() }
                    if (!pass) retryCount.value = (retryCount.value ?: 0) + 1
                    progress.value = 60f
                    true
                }
            )
        )
        data.add(
            NamedAction(
                TextResources.decode(byteArrayOf(), 208),
                suspend {
                    val wiFi = SceneManagerHolder.getInstance().currentWifi()
                    // Unlike the two checks above, this one runs in the caller's coroutine
                    // context.
                    val pass = repository.checkWifi(wiFi)
                    if (!pass) retryCount.value = (retryCount.value ?: 0) + 1
                    progress.value = 100f
                    true
                }
            )
        )
        // The steps are returned in the order they were added, so progress rises from 30 to 100.
        return PageResult(
            TextResources.decode(byteArrayOf(), 254),
            "", data
        )
    }

}
