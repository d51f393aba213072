/*
 * Assembles JunkCleaner instances from ordered lists of ScanTask steps. Each factory picks a type
 * code from the root-access flag and fills a list of four steps. It then passes the type, the
 * steps and the optional callback through a JunkCleaner.Builder, which the JunkCleaner constructor
 * consumes. The two variants differ in their type codes and in which steps they include.
 */
package app.pipeline

import app.apk.scan.SinglePackageScanTask
import app.cache.scan.CacheScanStep
import app.cache.scan.CacheScanner
import app.cache.scan.ComponentFileStep
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.FeedSource
import app.cache.scan.SafFileSource
import app.junk.coroutine.JunkCleaner
import app.scan.base.ScanTask
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object PipelineFactory {

    fun createPipeline(
        callback: JunkCleaner.Callback2? = null,
        canRootAccess: Boolean = false
    ): JunkCleaner {
        val items = mutableListOf<ScanTask>()
        // With root access the full pipeline uses type 64; otherwise it uses 4.
        val pipelineType = if (canRootAccess) 64 else 4

        val steps2 = mutableListOf<ScanTask>().apply {
            createSourceStep()
            // The sink step is added first, so the list order is sink step, FeedSource,
            // CacheScanStep, DocumentTreeScanner.
            createSinkStep().let {
                add(it)
            }
            add(FeedSource())
            add(CacheScanStep())
            add(DocumentTreeScanner())
        }
        items.addAll(steps2)

        val builder = JunkCleaner.Builder().apply {
            setType(pipelineType)
            setItems(items)
            // The callback defaults to null, so the builder may be passed on with no callback set.
            this.callback = callback
        }
        return JunkCleaner(builder)
    }

    fun createLitePipeline(
        callback: JunkCleaner.Callback2? = null,
        canRootAccess: Boolean = false
    ): JunkCleaner {
        val items = mutableListOf<ScanTask>()
        // The lite variant uses type 32 with root access and 2 without.
        val pipelineType = if (canRootAccess) 32 else 2

        createSourceStep()

        val steps2 = mutableListOf<ScanTask>().apply {
            // The list order here is source step, ComponentFileStep, CacheScanner, SafFileSource.
            createSourceStep().let {
                add(it)
            }
            add(ComponentFileStep())
            add(CacheScanner())
            add(SafFileSource())
        }
        items.addAll(steps2)

        val builder = JunkCleaner.Builder().apply {
            setType(pipelineType)
            setItems(items)
            this.callback = callback
        }
        return JunkCleaner(builder)
    }


    /**
     * Each call builds a new SinglePackageScanTask from two decoded strings, so each pipeline gets
     * its own instance.
     */
    fun createSourceStep(): ScanTask {
        return SinglePackageScanTask(
            TextResources.decode(byteArrayOf(), 184),
            TextResources.decode(byteArrayOf(), 232)
        )
    }

    /**
     * Has the same shape as createSourceStep but uses a different pair of decoded strings; the
     * full pipeline adds it as its first step.
     */
    fun createSinkStep(): ScanTask {
        return SinglePackageScanTask(
            StringCipher.decode(byteArrayOf(), 187),
            StringCipher.decode(byteArrayOf(), 38)
        )
    }

}
