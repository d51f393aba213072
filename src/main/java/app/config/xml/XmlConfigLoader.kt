/*
 * Reads a flat XML document, whose root element is named by path, into key/value entries, one per
 * child element. getEntries loads lazily through loadEntries, which parses the stream from
 * openStream with parseEntries. It then swaps entryList and rebuilds entriesByKey under a lock on
 * this. get reads only entriesByKey.
 */
package app.config.xml

import android.content.Context
import app.core.di.AppComponentHolder
import app.logging.FileLogger.AppEnvironment
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader {

    /**
     * Key is the child element's name; value is its text, or empty.
     */
    data class Entry(@JvmField var key: String, @JvmField var value: String) {
        override fun toString(): String =
            o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
                byteArrayOf(),
                201,
                StringBuilder().append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 150)).append(key)
                    .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 223)).append(value)
            )
    }

    abstract val path: String

    /**
     * Looked up from AppComponentHolder on each access.
     */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    @JvmField
    var entriesByKey: HashMap<String, Entry> = HashMap(16)

    @JvmField
    var entryList: MutableList<Entry> = mutableListOf()

    /**
     * Loads only while entryList is empty, so a document with no entries is reread on every call;
     * any exception is logged with path and swallowed, leaving the list as it was.
     */
    fun getEntries(): MutableList<Entry> {
        if (entryList.isEmpty()) {
            try {
                loadEntries()
            } catch (e: Exception) {
                val sb =
                    StringBuilder().append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 255))
                        .append(path)
                AppEnvironment.logException(
                    e,
                    o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
                        byteArrayOf(),
                        146,
                        sb
                    )
                )
            }
        }
        return entryList
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadEntries() {
        // One feature, named by the helper's string, is switched off before input is set.
        val parser = XmlPullParserFactory.newInstance().newPullParser().apply {
            setFeature(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 138), false)
        }

        // Stream and reader are closed when parsing ends, even on error.
        openStream().use { stream ->
            InputStreamReader(stream, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 172)).use {
                parser.setInput(it)
                while (parser.next() != XmlPullParser.START_TAG) {
                    // empty
                }
                val config = parseEntries(parser)
                // The list swap and the map rebuild happen in one locked block; with duplicate
                // keys the list keeps all entries and the map keeps the last.
                synchronized(this) {
                    entryList = config
                    entriesByKey.clear()
                    config.forEach {
                        entriesByKey[it.key] = it
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): MutableList<Entry> {
        // Throws XmlPullParserException unless the current event is a start tag named path.
        parser.require(XmlPullParser.START_TAG, null, path)
        val config = mutableListOf<Entry>()
        var tail: Entry? = null
        // Each child's start tag opens tail, its text sets the value and its end tag adds it; for
        // root config with <a>1</a><b/> this yields a="1", b="".
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == path)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (tail != null) {
                        // An element nested inside an entry is skipped as a whole
                        if (parser.eventType == XmlPullParser.START_TAG) {
                            var depth = 1
                            while (depth != 0) {
                                when (parser.next()) {
                                    XmlPullParser.END_TAG -> depth--
                                    XmlPullParser.START_TAG -> depth++
                                }
                            }
                        } else {
                            throw IllegalStateException()
                        }
                    }
                    tail = Entry(parser.name, "")
                }

                XmlPullParser.END_TAG -> {
                    tail?.let { config.add(it) }
                    tail = null
                }

                XmlPullParser.TEXT -> {
                    // Text outside an entry, such as whitespace between children, finds tail null
                    // and is dropped.
                    tail?.value = parser.text ?: ""
                }

            }
        }
        return config
    }

    /**
     * Empty for unknown keys and before a successful load.
     */
    operator fun get(name: String): String =
        entriesByKey[name]?.value ?: ""

    /**
     * rootTag serves as path; assetPath is opened from the app's assets.
     */
    class AssetConfigLoader(@JvmField val assetPath: String, @JvmField val rootTag: String) :
        XmlConfigLoader() {

        override val path: String
            get() = rootTag

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            val asset = assetPath
            return context.assets.open(asset)
        }
    }

    companion object
}
