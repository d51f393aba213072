/*
 * Copies a media file into a backup folder, deletes the original through the content resolver only
 * if that copy succeeded, and records the backup in the gallery database once removal is reported.
 * run() acts only when the wrapped value is a LinkEntry whose description is non-null, and it uses
 * that description as the source file path. The backup folder is an external directory when the
 * storage state and the permission check allow it, then the app cache dir, then a path built from
 * the package name. The local lambda cb turns each removal outcome into a database insert and a
 * call to the caller's callback. On API 29+, when the context is an Activity, a
 * RecoverableSecurityException makes the code launch the system consent request.
 */
package app.gallery.deletion

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.logging.FileLogger as LogUtils
import app.context.AppContextUtils
import app.media.model.MediaItem
import app.media.ImageStore
import app.media.MediaIndexer
import app.model.parcel.LinkEntry
import gallery.repository.MediaRepository
import app.ui.media.queue.Task
import app.storage.FileUtils
import app.common.text.crypto.impl.BuilderCipher
import app.util.text.codec.cipher.StringCipher
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import lib.text.codec.impl.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * target carries the item to remove, and context supplies the content resolver and, when it is an
 * Activity, the host for the consent request. callback may be null, in which case outcomes are
 * only written to the database.
 */
class MediaDeleter(
    private var target: Task.Wrapper,
    val context: Context,
    private var callback: ((GalleryConstants.RemoveStatus) -> Unit)?,
) : Task {

    /**
     * Every return in this method is true, so the Boolean never reports whether anything was
     * deleted; outcomes reach the caller only through callback, and only for the cases that cb
     * handles.
     */
    override fun run(): Boolean {
        Log.d(TextDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 16))
        // Only the LinkEntry branch exists, so a wrapper holding any other type finishes with no
        // work done and no callback.
        when (target.value) {
            is LinkEntry -> {
                val link = target.value as LinkEntry
                // The description serves both as the file that is copied and, after its last path
                // separator, as the name of the backup file.
                var path = link.description
                if (path != null) {
                    val dbRepository = FileUtils
                    val appCtx = AppContextUtils.getAppContext()
                    var imgSrcFile: File?
                    val externalStorageState = try {
                        Environment.getExternalStorageState()
                    } catch (e: NullPointerException) {
                        ""
                    }
                    // Only an exact match with the expected state string lets the external
                    // directory be tried at all.
                    val bSdCardState =
                        TextDecoder.decode(byteArrayOf(), 197) == externalStorageState
                    // sd卡可用，优先存储到sd卡，作备份
                    imgSrcFile = if (bSdCardState &&
                        appCtx.checkCallingOrSelfPermission(StringCipher.decode(byteArrayOf(), 56)) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // return@run null leaves only this block, so imgSrcFile becomes null and
                        // the fallbacks below take over; run() itself keeps going.
                        run {
                            val file =
                                File(
                                    File(Environment.getExternalStorageDirectory(), TextDecoder.decode(byteArrayOf(), 122)),
                                    StringCipher.decode(byteArrayOf(), 125)
                                )
                            val dir: File?
                            dir = File(File(file, appCtx.packageName), TextDecoder.decode(byteArrayOf(), 31))
                            // The marker file is created only in the call that first makes the
                            // folder; if creating it fails, the failure is logged and the backup
                            // still goes ahead.
                            if (!dir.exists()) {
                                if (!dir.mkdirs()) {
                                    Log.d(
                                        StringCipher.decode(byteArrayOf(), 241),
                                        StringCipher.decode(byteArrayOf(), 181)
                                    )
                                    return@run null
                                } else {
                                    //创建成功
                                    try {
                                        val nomediaFile = File(dir, TextDecoder.decode(byteArrayOf(), 123))
                                        nomediaFile.createNewFile()
                                    } catch (e: IOException) {
                                        Log.d(
                                            TextDecoder.decode(byteArrayOf(), 19),
                                            StringCipher.decode(byteArrayOf(), 125)
                                        )
                                    }
                                }
                            }
                            // takeIf keeps the subfolder only if it already exists or was just
                            // created, and yields null otherwise.
                            val tmpDir = File(dir, TextDecoder.decode(byteArrayOf(), 251)).takeIf {
                                it.exists() || it.mkdirs()
                            }
                            // A null tmpDir is only logged here; the null flows out of the block
                            // and is replaced by the cache dir below.
                            if (tmpDir == null) {
                                Log.d(
                                    TextDecoder.decode(byteArrayOf(), 22),
                                    StringCipher.decode(byteArrayOf(), 33)
                                )
                            }
                            tmpDir
                        }
                    } else
                        null


                    // The cache dir is the second choice, used when external storage is
                    // unavailable, the permission is missing or a folder could not be made.
                    if (imgSrcFile == null) {
                        imgSrcFile = appCtx.cacheDir
                    }

                    // The last fallback builds a path from a fixed prefix plus packageName and
                    // wraps it in a File without creating it.
                    if (imgSrcFile == null) {
                        val dataPath = BuilderCipher.appendDecoded(
                            byteArrayOf(),
                            234,
                            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 235)).append(appCtx.packageName)
                        )
                        Log.d(
                            StringCipher.decode(byteArrayOf(), 185),
                            String.format(TextDecoder.decode(byteArrayOf(), 79), dataPath)
                        )
                        imgSrcFile = File(dataPath)
                    }

                    // The name is taken after whichever of '/' or '\\' comes last; for
                    // "/sdcard/DCIM/a.jpg", lastIndexOf('/') is 12 and lastIndexOf('\\') is -1, so
                    // substring(13) gives "a.jpg". With no separator, max(-1,-1)+1 is 0 and the
                    // whole path is kept.
                    val recyPath = imgSrcFile.absolutePath + StringCipher.decode(byteArrayOf(), 83) + (path.substring(
                            maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1
                    ))

                    Log.d(
                            TextDecoder.decode(byteArrayOf(), 216),
                            StringCipher.decode(byteArrayOf(), 95) + recyPath
                    )

                    // cpSuc decides whether any deletion is tried; with no full copy, the original
                    // is left in place and no callback runs.
                    var cpSuc = false
                    try {
                        val souFile = File(path)
                        // The source must exist, be a regular file and be readable; a directory or
                        // an unreadable file skips the copy.
                        if (!souFile.exists() || !souFile.isFile || !souFile.canRead()) {
                            cpSuc = false
                        } else {
                            // The flag is set before the copy starts, so a partial copy cut short
                            // by an exception is reset to false by the catch below.
                            cpSuc = true
                            var fis: FileInputStream
                            var toFile: FileOutputStream
                            fis = FileInputStream(path)
                            toFile = FileOutputStream(recyPath)
                            // Each read returns up to 1024 bytes and only that many are written; a
                            // 2500-byte file is copied as 1024, 1024 and 452 bytes, and then read
                            // returns -1.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val iByteCount = fis.read(buffer)
                                if (-1 == iByteCount) {
                                    break
                                }
                                toFile.write(buffer, 0, iByteCount)
                            }
                            fis.close()
                            toFile.flush()
                            toFile.close()
                        }
                    } catch (e: Exception) {
                        Log.d(
                            TextDecoder.decode(byteArrayOf(), 33),
                            TextDecoder.decode(byteArrayOf(), 107) + e.message
                        )
                        cpSuc = false
                    }

                    Log.d(
                            StringCipher.decode(byteArrayOf(), 71),
                            StringCipher.decode(byteArrayOf(), 88) + cpSuc
                    )
                    if (cpSuc) {
                        // Backup copied; remove the original through the content resolver
                        var type: String? = null
                        // type stays null when the link is neither local nor remote, and that null
                        // is stored in the database record.
                        if (link.isLocalLink) {
                            type = TextDecoder.decode(byteArrayOf(), 62)
                        } else if (link.isRemoteLink) {
                            type = StringCipher.decode(byteArrayOf(), 72)
                        }
                        // Any status besides REMOVED and REJECT_BY_PERMISSION is ignored.
                        // link.linkId!! throws if the id is null, so the id must be set before a
                        // record can be inserted.
                        val cb: (GalleryConstants.RemoveStatus) -> Unit = {
                            when (it) {
                                GalleryConstants.RemoveStatus.REMOVED -> {
                                    val dataBase = GalleryDataBase.database
                                    val dao = dataBase.getDao()
                                    val repository = MediaRepository(dao)

                                    // The record holds the backup path, not the original path,
                                    // with the current time in milliseconds, and is inserted
                                    // before the caller is told.
                                    repository.insert(
                                            MediaItem(
                                                    link.linkId!!,
                                                    recyPath,
                                                    link.fileSize,
                                                    type,
                                                    System.currentTimeMillis()
                                            )
                                    )
                                    callback?.invoke(it)
                                }
                                // Here the caller is told first, and then the original file at
                                // description is deleted directly, outside the content resolver.
                                GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION -> {
                                    callback?.invoke(it)
                                    val filePath = link.description
                                    if (filePath != null) {
                                        val file = File(filePath)
                                        if (file.isFile) {
                                            try {
                                                // The original is gone: its backup goes in the bin, as when removed
                                                if (file.delete()) MediaRepository(GalleryDataBase.database.getDao())
                                                    .insert(MediaItem(link.linkId!!, recyPath, link.fileSize, type, System.currentTimeMillis()))
                                            } catch (e: Exception) {
                                                LogUtils.log("FileUtils deleteFile failed,file=" + filePath)
                                            }
                                        } else {
                                            // A path that is not a regular file, such as a
                                            // directory, is removed with everything under it.
                                            try {
                                                file.deleteRecursively()
                                            } catch (e: IOException) {
                                                LogUtils.log("FileUtils deleteFile-dir failed,file=" + filePath)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Local links are deleted through the image collection URI, while remote
                        // links and links with neither flag go to the video branch below.
                        if (link.isLocalLink) {
                            val remover = ImageStore()
                            if (!link.description.isNullOrEmpty()) {
                                val contentResolver = context.applicationContext.contentResolver
                                // The URI is the image collection URI with linkId appended, so
                                // linkId must be the media store row id; a null id throws here.
                                val uri = ContentUris.withAppendedId(remover.getImageUri(), link.linkId!!)
                                try {
                                    // The count of deleted rows is not checked, so any return
                                    // without an exception counts as removed and reaches
                                    // cb(REMOVED) after the try.
                                    contentResolver.delete(uri, null, null)
                                    Log.d(
                                        TextDecoder.decode(byteArrayOf(), 4),
                                        TextDecoder.decode(byteArrayOf(), 133) + link.description
                                    )
                                } catch (e: Exception) {
                                    // The consent request is started only with API 29+, a
                                    // RecoverableSecurityException and an Activity context. Any
                                    // other failure in this branch returns without calling cb, so
                                    // the caller gets no status.
                                    if (Build.VERSION.SDK_INT >= 29
                                        && e is RecoverableSecurityException
                                        && context is Activity
                                    ) {
                                        val bundle = Bundle()
                                        // The bundle holding the path is passed as the options
                                        // argument; the user's answer arrives in the Activity's
                                        // result handler with request code 100, not here.
                                        bundle.putString(TextDecoder.decode(byteArrayOf(), 54), link.description)
                                        val activity = context as Activity
                                        val userAction = e.userAction
                                        val actionIntent = userAction.actionIntent
                                        activity.startIntentSenderForResult(
                                            actionIntent.intentSender, 100, null, 0, 0, 0, bundle
                                        )
                                        // REJECT_BY_PERMISSION is reported right after the request
                                        // is launched, without waiting for the user's answer.
                                        cb(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                    }
                                    Log.d(
                                        TextDecoder.decode(byteArrayOf(), 227),
                                        StringCipher.decode(byteArrayOf(), 135) + link.description
                                    )
                                    // Returning here skips cb(REMOVED) below, so a failed delete
                                    // is never also reported as removed.
                                    return true
                                }
                                cb(GalleryConstants.RemoveStatus.REMOVED)
                            }
                        } else {
                            val remover = MediaIndexer()
                            if (!link.description.isNullOrEmpty()) {
                                // This branch uses the given context's resolver, while the image
                                // branch uses the application context's resolver.
                                val contentResolver = context.contentResolver
                                val uri = ContentUris.withAppendedId(remover.getVideoUri(), link.linkId!!)
                                try {
                                    contentResolver.delete(uri, null, null)
                                    Log.d(
                                        TextDecoder.decode(byteArrayOf(), 249),
                                        TextDecoder.decode(byteArrayOf(), 253) + link.description
                                    )
                                } catch (e: Exception) {
                                    // A RecoverableSecurityException with a context that is not an
                                    // Activity produces no status at all.
                                    if (Build.VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                                        if (context is Activity) {
                                            val activity = context as Activity
                                            val userAction = e.userAction
                                            val actionIntent = userAction.actionIntent
                                            activity.startIntentSenderForResult(
                                                actionIntent.intentSender, 100, null, 0, 0, 0, null
                                            )
                                            cb(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                                        }
                                    } else {
                                        // Unlike the image branch, any other exception here is
                                        // reported as REMOVED, which inserts the backup record and
                                        // notifies the caller.
                                        cb(GalleryConstants.RemoveStatus.REMOVED)
                                    }
                                    Log.d(
                                        TextDecoder.decode(byteArrayOf(), 35),
                                        TextDecoder.decode(byteArrayOf(), 117) + link.description
                                    )
                                    return true
                                }
                                // Reached only when delete returned without throwing; cb records
                                // the backup and passes REMOVED to the caller.
                                cb(GalleryConstants.RemoveStatus.REMOVED)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            TextDecoder.decode(byteArrayOf(), 5)
        }
    }
}
