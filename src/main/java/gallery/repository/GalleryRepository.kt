/*
 * Loads gallery data from the device's media store and publishes it through LiveData fields for
 * observers. getMediaData picks queries by a media-type string and posts one flat list of
 * LinkEntry items. getBuckets builds album entries from an image query and a video query, then
 * posts them images first. Both methods run their queries on the IO dispatcher, then set LiveData
 * after switching back, so they should be called from a coroutine on the main thread.
 */
package gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.util.text.codec.cipher.StringCipher
import app.gallery.ui.RecordQuery
import app.model.parcel.LinkEntry
import app.model.parcel.ListEntry
import app.util2.DebugLog
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {

    val images: MutableLiveData<MutableList<LinkEntry>> = MutableLiveData()
    val videos: MutableLiveData<MutableList<LinkEntry>> = MutableLiveData()
    /**
     * Set by getMediaData; each call replaces the whole list rather than appending to the earlier
     * one.
     */
    val mediaState: MutableLiveData<MutableList<LinkEntry>> = MutableLiveData()

    /**
     * Set by getBuckets with the image buckets followed by the video bucket.
     */
    val bucketsState: MutableLiveData<MutableList<ListEntry>> = MutableLiveData()

    /**
     * bucketId, offset and limit are passed unchanged to RecordQuery, so paging depends on that
     * provider. An unknown mediaType only logs and still posts an empty list.
     */
    suspend fun getMediaData(context: Context, bucketId: String, offset: Int, limit: Int, mediaType: String) {
        val mediaData = mutableListOf<LinkEntry>()
        withContext(Dispatchers.IO) {
            when (mediaType) {
                TextResources.decodeText(byteArrayOf(), 248) -> { mediaData.addAll(RecordQuery.RecordQueryProvider.instance.queryRecords(context, bucketId, offset, limit)) }
                TextResources.decodeText(byteArrayOf(), 6) -> { RecordQuery.RecordQueryProvider.instance.queryRecordList(context, bucketId, offset, limit)?.let { it1 -> mediaData.addAll(it1) } }
                // Combined branch: the queryRecords results come before the queryRecordList
                // results, and either null result is skipped.
                TextResources.decodeText(byteArrayOf(), 237) -> {
                    val list_images = RecordQuery.RecordQueryProvider.instance.queryRecords(context, bucketId, offset, limit)
                    val list_videos = RecordQuery.RecordQueryProvider.instance.queryRecordList(context, bucketId, offset, limit)

                    list_images?.let { it1 -> mediaData.addAll(it1) }
                    list_videos?.let { it1 -> mediaData.addAll(it1) }
                }
                else -> { DebugLog.logPair(StringCipher.decode(byteArrayOf(), 24), TextResources.decodeText(byteArrayOf(), 96)) }
            }
        }
        // setValue runs after withContext returns, on the caller's context; LiveData allows
        // setValue only on the main thread.
        mediaState.setValue(mediaData)
    }

    /**
     * Builds one synthetic bucket for all images, adds every distinct image bucket, then adds a
     * single combined video bucket.
     */
    suspend fun getBuckets(context: Context) {
        val bucketsList = mutableListOf<ListEntry>()
        withContext(Dispatchers.IO) {
            val recordQuery = RecordQuery.RecordQueryProvider.instance
            val dataMapper = recordQuery.dataMapper
            val images = mutableListOf<ListEntry>()
            val projImage = dataMapper.getProjection()
            val uriImage = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Bucket holding all images; it takes its summary from the first image found
            val allImages = ListEntry().apply {
                title = TextResources.decodeText(byteArrayOf(), 122)
                // Both synthetic buckets use the name "-2147483648", which keeps them apart from
                // names taken from the cursor.
                name = Int.MIN_VALUE.toString()
            }.also { images.add(it) }
            // Any exception is logged and swallowed; the list keeps allImages and whatever buckets
            // were added before the failure.
            try {
                context.contentResolver.query(
                    uriImage,
                    projImage,
                    null,
                    null,
                    TextResources.decodeText(byteArrayOf(), 188)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val element: ListEntry = dataMapper.queryImage(context, cursor)
                        // Duplicate detection relies on ListEntry equality, so one bucket seen on
                        // many image rows is added once.
                        if (!images.contains(element)) {
                            // Only the first non-empty summary is kept, so the cursor's sort order
                            // decides which image represents the all-images bucket.
                            if (allImages.summary.isNullOrEmpty())
                                allImages.summary = element.summary

                            images.add(element)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.d(TextResources.decodeText(byteArrayOf(), 6),
                    StringCipher.decode(byteArrayOf(), 127) + e.message)
            }

            val rowFactory = recordQuery.rowFactory
            val projVideo = rowFactory.getProjection()
            val uriVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            var videos: MutableList<ListEntry> = mutableListOf<ListEntry>()
            // Unlike allImages, this entry is added only once a video supplies a non-empty
            // summary.
            val allVideos = ListEntry().apply {
                url = StringCipher.decode(byteArrayOf(), 183)
                title = TextResources.decodeText(byteArrayOf(), 5)
                name = Int.MIN_VALUE.toString()
            }
            try {
                context.contentResolver.query(
                    uriVideo,
                    projVideo,
                    null,
                    null,
                    StringCipher.decode(
                        byteArrayOf(
                            120, 97, 84, 81, 116, 101, 113, 76, 55, 52, 118, 117, 105,
                            113, 114, 117, 113, 47, 105, 55, 109, 119, 61, 61, 10
                        ),
                        161
                    )
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val element: ListEntry = rowFactory.fromCursor(context, cursor)
                        // Only the combined video bucket is listed; the first video supplies its summary
                        if (allVideos.summary.isNullOrEmpty()) {
                            allVideos.summary = element.summary
                            videos.add(allVideos)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                // On failure, the video bucket is still listed when no video gave it a summary, so
                // the list never lacks it after an error.
                if (allVideos.summary.isNullOrEmpty())
                    videos.add(allVideos)

                Log.d(StringCipher.decode(byteArrayOf(), 121),
                    TextResources.decodeText(byteArrayOf(), 72) + e.message)
            }

            // Images come first, so the all-images bucket is at index 0 and the video entry is
            // last.
            var total = mutableListOf<ListEntry>()
            total.addAll(images)
            total.addAll(videos)

            bucketsList.addAll(total)
        }
        // Posts the assembled list once, after all IO work is done.
        bucketsState.setValue(bucketsList)
    }
}
