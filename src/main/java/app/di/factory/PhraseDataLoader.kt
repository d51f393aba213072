/*
 * Builds one randomized 4×4 puzzle page: it picks a column and a row, reads a value from the
 * current configuration, asks for a second configuration keyed by that choice, then fills the grid
 * and a shuffled token list from both and returns them in a PageState.
 */
package app.di.factory

import android.util.Log
import app.phrase.model.util.FieldValue
import app.phrase.model.util.PageState
import app.phrase.model.util.Token
import kotlin.random.Random
import app.cipher.flags.text.BuilderTextDecoder.appendDecodedFirst
import app.cipher.flags.text.BuilderTextDecoder.appendDecodedSecond
import app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt.decode
import common.text.TextResources.decodeText

class PhraseDataLoader(private val repository: SharedServices) {

    /**
     * Returns null only when no configuration snapshot exists; when withSelection yields null, the
     * loop draws a new column and row and tries again.
     */
    fun getPhraseData(): PageState? {
        while (true) {
            // Both indices fall in 0..3, matching the 4×4 grid built below.
            val col = Random.nextInt(4)
            val row = Random.nextInt(4)
            Log.i(decode(byteArrayOf(), 125), buildString {
                appendDecodedFirst(byteArrayOf(), 100, this, col)
                appendDecodedSecond(byteArrayOf(), 77, this, row)
                append(decodeText(byteArrayOf(), 64))
                append(1.0f)
            })
            // 当前配置
            val configBean = repository.getConfigLazy().snapshot()
            Log.i(decode(byteArrayOf(), 250), decode(byteArrayOf(), 48) + configBean)
            if (configBean == null) {
                Log.i(decode(byteArrayOf(), 166), decodeText(byteArrayOf(), 90))
                return null
            }
            // 当前项
            val currentValue = repository.selectValue(configBean, row)
            Log.i( decodeText(byteArrayOf(), 241) , decodeText(byteArrayOf(), 3) + currentValue)
            // 激活项
            val ConfigBean = repository.getConfigLazy().withSelection(col, currentValue, configBean.timestamp.toString(), 1.0f)
            Log.i( decodeText(byteArrayOf(), 168), decode(byteArrayOf(), 58) + ConfigBean)
            if (ConfigBean == null) {
                Log.i(decode(byteArrayOf(), 116), decode(byteArrayOf(), 213))
                continue
            }
            // 矩阵值
            val g: MutableList<FieldValue> = mutableListOf()
            for (ic in 0 until 4) {
                for (ir in 0 until 4) {
                    if (ir == col && ic == row) {
                        g.add(FieldValue(repository.selectValue(configBean, ic), enabled = true))
                    } else if (ic == row) {
                        g.add(FieldValue(repository.selectValue(ConfigBean, ir)))
                    } else if (ir == col) {
                        g.add(FieldValue(repository.selectValue(configBean, ic)))
                    } else {
                        g.add(FieldValue( ""))
                    }
                }
            }
            // 响应的tag
            val tags: MutableList<Token> = repository.getConfigLazy().listTokens(col, currentValue, 3, 1.0f)
                ?.map { Token(text = it) }
                ?.toMutableList ()
                ?: throw NullPointerException(decode(byteArrayOf(), 203))
            // The upper bound is exclusive, so with three tokens the current value lands at
            // position 0, 1, 2 or 3.
            tags.add(Random.nextInt(0, tags.size + 1), Token(text=currentValue))
            // 结果
            return PageState(
                col,
                row,
                configBean,
                ConfigBean,
                currentValue,
                g,
                tags

            )
        }
    }
}
