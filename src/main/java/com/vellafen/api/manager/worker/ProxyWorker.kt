/*
 * Schedules and runs StateFlags tasks through WorkManager, naming each by its class name.
 * scheduleDelayed enqueues a ProxyWorker as unique work under that name and puts the name into its
 * input data. doWork loads the class by reflection, creates an instance, runs loadState and stores
 * the outcome with setEnabled. While isEnabled still returns true afterwards, doWork schedules the
 * task again with a delay the instance computes, so it recurs until it turns itself off. runOnce
 * cancels the unique work for a class.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.logging.core.Logger
import app.ads.fragment.DefaultTag
import app.storage.ConfigKey
import app.storage.AppContext
import app.media.model2.ValueConsumer
import app.ad.consumer.NoOpConsumer
import app.ad.consumer.StateFlags
import app.util.text.codec.cipher.StringCipher

class ProxyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    companion object {

        fun <T : StateFlags> runOnce(workClass: Class<T>) {
            val className = workClass.name
            DefaultTag.info(
                StringCipher.decode(byteArrayOf(), 128),
                oOOooOoo.oo00000O(byteArrayOf(), 16) + className
            )
            // Unique work is keyed by the class name, the same name scheduleDelayed uses, so this
            // cancels any work queued or running for that class.
            WorkManager.getInstance(AppContext.app).cancelUniqueWork(className)
        }

        fun <T : StateFlags> scheduleDelayed(
            workClass: Class<T>,
            delayMillis: Long,
            constraintsBuilder: ValueConsumer<Constraints.Builder>
        ) {
            // The caller's consumer changes a fresh builder before build, so each call starts from
            // empty constraints.
            val constraints = Constraints.Builder().apply { constraintsBuilder.accept(this) }.build()
            val className = workClass.name
            DefaultTag.info(
                StringCipher.decode(byteArrayOf(), 20),
                oOOooOoo.oo00000O(byteArrayOf(), 173) + className +
                    oOOooOoo.oo00000O(byteArrayOf(), 114) + delayMillis
            )
            val data = Data.Builder()
                .putString(oOOooOoo.oo00000O(byteArrayOf(), 5), className)
                .build()
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000L,
                    TimeUnit.SECONDS
                )
                .setInputData(data)
                .build()
            // REPLACE cancels any existing work under the same class name, so at most one request
            // per class stays queued.
            WorkManager.getInstance(AppContext.app)
                .enqueueUniqueWork(className, ExistingWorkPolicy.REPLACE, request)
        }

        fun <T : StateFlags> schedule(workClass: Class<T>, delayMs: Long) = scheduleDelayed(
            workClass,
            delayMs,
            NoOpConsumer.INSTANCE as ValueConsumer<Constraints.Builder>
        )
    }

    override suspend fun doWork(): Result {
        var result: Result? = null
        var workInstance: StateFlags? = null
        try {
            val className = inputData.getString(oOOooOoo.oo00000O(byteArrayOf(), 99))
            if (className.isNullOrEmpty()) {
                DefaultTag.info(
                    oOOooOoo.oo00000O(byteArrayOf(), 183),
                    oOOooOoo.oo00000O(byteArrayOf(), 217)
                )
                return Result.failure()
            }
            // Class.forName throws for an unknown name; the catch below takes it, and the method
            // then returns failure.
            val targetClass = Class.forName(className)
            if (!StateFlags::class.java.isAssignableFrom(targetClass)) {
                ConfigKey.info(
                    StringCipher.decode(byteArrayOf(), 239),
                    oOOooOoo.oo00000O(byteArrayOf(), 8) + targetClass +
                        oOOooOoo.oo00000O(byteArrayOf(), 79)
                )
                return Result.failure()
            }
            // newInstance needs an accessible no-argument constructor; if it throws, the catch
            // turns that into failure.
            workInstance = targetClass.newInstance() as? StateFlags
            if (workInstance == null) {
                DefaultTag.info(
                    oOOooOoo.oo00000O(byteArrayOf(), 75),
                    oOOooOoo.oo00000O(byteArrayOf(), 149)
                )
                return Result.failure()
            }
            val loadState = workInstance.loadState()
            ConfigKey.info(
                oOOooOoo.oo00000O(byteArrayOf(), 195),
                StringCipher.decode(byteArrayOf(), 217) + loadState
            )
            workInstance.setEnabled(loadState)
            result = if (loadState) Result.success() else Result.failure()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // 任务仍启用时，按其给出的延时重新调度
            val instance = workInstance
            // The early returns leave workInstance null, so they never reschedule. An exception
            // thrown after the instance exists still reschedules it if the instance is enabled.
            if (instance != null && instance.isEnabled()) {
                val count = instance.countFor(true)
                // The delay is delayFor(countFor(true)) plus one millisecond, so a delayFor result
                // of 0 queues the next run after 1 ms.
                schedule(instance.javaClass, instance.delayFor(count) + 1L)
            }
        }
        // A null result means a Throwable was caught, and that is reported as failure.
        return result ?: Result.failure()
    }
}
