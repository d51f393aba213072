/*
 * Groups records into an ordered map keyed by each record's name, where every group begins with a
 * made-up header record built from the key. Records whose display name falls under the key's child
 * path add no entry beyond that header. Package names from the list that have no group yet then
 * get a header-only group, labelled from the installed package's info. `nonBlankOrEmpty` supplies
 * the key for both the grouping and the path check.
 */
package app.junk.coroutine

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import app.screen.adapt.record.model.RecordDetails
import app.net.api.manager.format.TextFormat
import app.storage.FileUtils2
import app.util.text.codec.cipher.StringCipher
import java.util.concurrent.atomic.AtomicBoolean
import common.text.TextResources

object AppListBuilder {
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringCipher.decodeToUTF8(byteArrayOf(), 17)
    }

    /**
     * A null or empty name, or one equal to the decoded resource text, becomes "", so all such
     * records land in one shared "" group.
     */
    fun nonBlankOrEmpty(record: RecordDetails): String {
        return record.name.takeIf { it != null && it.isNotEmpty() && it != TextResources.decodeText(byteArrayOf(), 248) } ?: ""
    }

    fun groupByPackage(packageNames: List<String>, records: List<RecordDetails>): Map<String, List<RecordDetails>> {
        // Insertion order is kept, so groups built from records come before groups added for
        // package names.
        val groups = LinkedHashMap<String, MutableList<RecordDetails>>()
        for (record in records) {
            // Each group starts with a header entry for its package
            val value = groups.getOrPut(nonBlankOrEmpty(record)) {
                val packageName = nonBlankOrEmpty(record)
                mutableListOf(RecordDetails(0L, packageName, record.label, 1, 0, TextResources.decodeText(byteArrayOf(), 110), FileUtils2.getChildPath(packageName), "", 1))
            }
            val childPath = FileUtils2.getChildPath(nonBlankOrEmpty(record))
            val recordPath = TextFormat.displayName(record)
            // A null display name is always added; for child path "a/pkg", a display name
            // "A/PKG/x" is skipped case-insensitively, though its group header still exists.
            if (recordPath == null || !recordPath.startsWith(childPath, ignoreCase = true)) {
                value.add(record)
            }
        }
        for (packageName in packageNames) {
            // An existing group is never replaced, so records grouped above keep their entries.
            if (groups.containsKey(packageName)) {
                continue
            }
            val context = AppComponentHolder.baseAppComponent.context()
            // A missing package yields an empty label, and its header group is still added.
            val label: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            val header = RecordDetails(0L, packageName, label.toString(), 1, 0, StringCipher.decodeToUTF8(byteArrayOf(), 106), FileUtils2.getChildPath(packageName), "", 1)
            groups[packageName] = mutableListOf(header)
        }
        return groups
    }
}
