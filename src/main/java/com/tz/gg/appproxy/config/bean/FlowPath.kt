/*
 * Describes a flow as a source, a style, ordered path strings and optional parameters, and lazily
 * parses the paths into name and ad-name entries plus a combined key. Every lookup calls parser
 * first, which fills the transient caches only while they are empty, so they are built on first
 * use and rebuilt after deserialization. Equality and hashing rest on the derived flow key alone,
 * so two instances with the same source, style, parameters and paths compare equal.
 */
package com.tz.gg.appproxy.config.bean

import app.strings.StringDecoder
import app.util.text.codec.cipher.StringCipher
import app.strings.build.text.StringBuilderDecoder as StringOutline
import java.io.ObjectInputStream
import java.io.Serializable

class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    data class PathEntry(
        val pathName: String,
        val adName: String
    ) {
        /**
         * Builds its text by appending decoded pieces before each field and a decoded suffix after
         * them.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 45)).append(pathName)
                .append(StringDecoder.decode(byteArrayOf(), 163)).append(adName)
            return StringOutline.appendDecoded(byteArrayOf(77), 100, builder)
        }
    }

    /**
     * Maps each path name to its entry; when two paths share a name, the later entry replaces the
     * earlier one.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    /**
     * Keeps names in path order with duplicates, so a 1-based step number indexes it directly.
     */
    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    /**
     * Stays empty until parser runs, which is how parser knows the key still needs building.
     */
    @Transient
    private var flowKey: String = ""

    // Java deserialization skips the initializers above: the transient fields come back null
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        pathHash = emptyMap()
        pathNames = mutableListOf()
        flowKey = ""
    }

    private fun parser() {
        // An empty paths list skips parsing, leaving the caches empty so lookups give false or
        // empty strings.
        paths.takeIf { it.isNotEmpty() }?.also {
            // transient fields may be null when the instance was not built through the constructor
            if (pathHash.isNullOrEmpty()) {
                val pHash = HashMap<String, PathEntry>()
                pathNames.clear()
                paths.forEach { path ->
                    val pEntity = if (path.isNullOrEmpty()) {
                        PathEntry("", "")
                    } else {
                        // Only the first two pieces are kept: a path with no separator gets an
                        // empty ad name, and pieces past the second are dropped.
                        path.split(StringDecoder.decode(byteArrayOf(), 61)).let {
                            when {
                                it.isEmpty() -> PathEntry("", "")
                                it.size == 1 -> PathEntry(it[0], "")
                                it.size > 1 -> PathEntry(it[0], it[1])
                                else -> PathEntry("", "")
                            }
                        }
                    }
                    pHash[pEntity.pathName] = pEntity
                    pathNames.add(pEntity.pathName)
                }
                pathHash = pHash
            }
        }

        // The final key is from, style and trimmed params joined, then a slash, then all paths
        // joined; blank params still take a segment, as an empty one.
        if (flowKey.isNullOrEmpty()) {
            val params = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            flowKey = paths.joinToString(StringCipher.decode(byteArrayOf(), 174)) {
                it
            }
            flowKey = arrayOf(from, style, params).joinToString(StringDecoder.decode(byteArrayOf(), 244)) {
                it
            } + "/" + flowKey
        }
    }

    fun getFlowKey(): String {
        parser()
        return flowKey
    }

    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    fun containsPath(adPath: String): Boolean {
        parser()
        if (adPath.isEmpty()) {
            return false
        }
        return pathHash.containsKey(adPath)
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: step 1 reads index 0, while step 0 or a step past the list returns an
        // empty string.
        val index = step - 1
        return if (index < 0 || index >= pathNames.size) {
            ""
        } else {
            pathNames[index]
        }
    }

    fun getPathAdName(adPath: String): String {
        parser()
        if (adPath.isEmpty()) {
            return ""
        }
        return pathHash[adPath]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getParam(): Map<String, String> {
        return mapOf(
            StringCipher.decode(byteArrayOf(), 204) to getFlowKey()
        )
    }

    override fun hashCode(): Int {
        parser()
        return flowKey.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        // Both sides are parsed first so neither key is still empty when compared.
        parser()
        other.parser()
        return flowKey == other.flowKey
    }
}
