package app.scenes2

import android.app.Activity
import android.inctsyqg.ojctsapple.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.download.model.TypedPayload
import app.media.model2.ValueConsumer
import app.scenes.landing.LandingFragment
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Host of a scene card's pages: the scene's landing page (its task list), then, once the tasks
 * are done and the ad has had its turn, the result page ([LandingFragment]: the scene's header
 * above and its recommended content below).
 */
class ScenesActivity : AppCompatActivity() {

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = R.id.scenes_container }
        setContentView(container)

        val payload: TypedPayload? = intent.getParcelableExtra(EXTRA_PAYLOAD)
        val scene = payload?.let { ScenesManager.getInstance().findScene(it.type) }
        if (scene == null) {
            finish()
            return
        }
        val viewModel = ViewModelProvider(this, LandingViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.enterScene(payload)
        if (savedInstanceState == null) {
            scene.showLanding(this, container, ValueConsumer { done ->
                if (done == true) {
                    viewModel.showAdOrSkip(this, ValueConsumer { showResult() })
                } else {
                    finish()
                }
            })
        }
    }

    /** Replaces the landing page by the result page ([LandingFragment]). */
    fun showResult() {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(container.id, LandingFragment())
            .commit()
    }

    /** Starts [ScenesActivity] for a scene. */
    class Launcher {
        fun startActivity(context: Context, payload: TypedPayload) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_PAYLOAD, payload)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_PAYLOAD = "scenes_payload"

        @JvmField
        val launcher = Launcher()
    }
}
