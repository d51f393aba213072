package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs [image] (an ARGB_8888 copy of the picture it is given) on [EXECUTOR]: the caller splits the
 * pixels into [BlurProcess.BlurTask]s, one horizontal and one vertical pass per thread, and keeps
 * the blurred picture in [result].
 */
class BlurManager(bitmap: Bitmap) {

    val image: Bitmap =
        if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false)

    var result: Bitmap? = null

    companion object {
        @JvmField
        val EXECUTOR_THREADS: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)

        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(EXECUTOR_THREADS)
    }

    class BlurProcess {

        /**
         * One pass of a box blur of [radius] over a share of [pixels] ([width] x [height], row by row):
         * [round] 1 blurs the rows, 2 the columns; the share is the [index]-th of [cores] equal parts.
         */
        class BlurTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val cores: Int,
            private val index: Int,
            private val round: Int
        ) : Callable<Void?> {

            override fun call(): Void? {
                if (radius < 1) return null
                if (round == 1) {
                    val from = height * index / cores
                    val to = height * (index + 1) / cores
                    val line = IntArray(width)
                    for (y in from until to) blurLine(y * width, 1, width, line)
                } else {
                    val from = width * index / cores
                    val to = width * (index + 1) / cores
                    val line = IntArray(height)
                    for (x in from until to) blurLine(x, width, height, line)
                }
                return null
            }

            private fun blurLine(start: Int, step: Int, count: Int, line: IntArray) {
                for (i in 0 until count) line[i] = pixels[start + i * step]
                val size = radius * 2 + 1
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -radius..radius) {
                    val p = line[k.coerceIn(0, count - 1)]
                    a += p ushr 24
                    r += (p shr 16) and 0xFF
                    g += (p shr 8) and 0xFF
                    b += p and 0xFF
                }
                for (i in 0 until count) {
                    pixels[start + i * step] =
                        ((a / size) shl 24) or ((r / size) shl 16) or ((g / size) shl 8) or (b / size)
                    val out = line[(i - radius).coerceIn(0, count - 1)]
                    val inp = line[(i + radius + 1).coerceIn(0, count - 1)]
                    a += (inp ushr 24) - (out ushr 24)
                    r += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                    g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                    b += (inp and 0xFF) - (out and 0xFF)
                }
            }
        }
    }
}
