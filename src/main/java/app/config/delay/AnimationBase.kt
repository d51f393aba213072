package app.config.delay

import ad.config.helper.ConfigLoader2
import app.ad.consumer.DefaultStateFlags

/**
 * Task run by ProxyWorker when the ad entries are missing (see [ConfigCheckWorker]): loads them
 * again from the stored ad config, which posts them to the shared FilterQuery.
 */
class AnimationBase : DefaultStateFlags() {

    override suspend fun doWork(): Boolean {
        ConfigLoader2.load()
        return true
    }

    // Runs once; ConfigCheckWorker schedules it again while the entries stay missing.
    override fun isRepeatable(): Boolean = false
}
