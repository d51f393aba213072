package app.lock.force

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ad.container.view.ContainerFactory
import ads.loader.AdLoader
import app.lock.help.HelpEventConsumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the ad of the slot it is started with ([EXTRA_SLOT]) over everything: it closes when the
 * ad closes or fails, or when the ad is not on screen after [TIMEOUT_MS]; back is refused once the
 * ad was clicked. Its statuses are reported under the source it is started with ([EXTRA_SOURCE]).
 */
class ForceShowActivity : AppCompatActivity() {

    /** What the screen was started with. */
    class Config(@JvmField val source: String?, @JvmField val slot: String)

    var config: Config? = null

    /** Closes the screen when the ad takes too long; cancelled once the ad shows. */
    var timeoutJob: Job? = null

    val backAllowed = AtomicBoolean(true)

    /** Whether the ad's close was reported. */
    var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        val config = Config(intent.getStringExtra(EXTRA_SOURCE), intent.getStringExtra(EXTRA_SLOT).orEmpty())
        this.config = config
        timeoutJob = lifecycleScope.launch {
            delay(TIMEOUT_MS)
            finish()
        }
        val consumer = HelpEventConsumer<Any>(this)
        AdLoader.instance.loadAdWithSize(config.slot, ContainerFactory.create(container), this) { consumer.accept(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backAllowed.get()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_SLOT = "force_show_slot"
        const val EXTRA_SOURCE = "force_show_source"
        const val TIMEOUT_MS = 8000L
    }
}
