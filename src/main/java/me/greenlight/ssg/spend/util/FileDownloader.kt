/*
 * Downloads a file from a URL into the public Downloads folder through the system DownloadManager
 * and suspends the caller until the download ends. The request is enqueued, then its status is
 * queried in a loop inside suspendCancellableCoroutine. Success resumes the caller with the file's
 * content Uri, and failure resumes it with an IOException. If the coroutine is cancelled, the
 * queued download is removed and the file deletion is attempted.
 */
package me.greenlight.ssg.spend.util

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.ssg.SsgLogger

class FileDownloader @Inject constructor(
    private val downloadManager: DownloadManager,
    private val logger: SsgLogger
) {

    suspend fun downloadFile(url: String): Uri = suspendCancellableCoroutine { continuation ->
        val fileName = getFileName(url)
        val directoryType = Environment.DIRECTORY_DOWNLOADS
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            // The two network flags are OR-ed together, so the download may run over either Wi-Fi
            // or mobile data.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setTitle(fileName)
            setDescription("Downloading File")
            setDestinationInExternalPublicDir(directoryType, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        // This id is the only link to the download. It is used to filter status queries, to look
        // up the result Uri and to remove the download on cancellation.
        val downloadId = downloadManager.enqueue(request)

        // Poll the download status until it either succeeds or fails
        var isDownloading = true
        while (isDownloading) {
            // The cursor is closed by use on every pass, so each status check opens a fresh query.
            downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // Pending, running and paused statuses fall to else and leave isDownloading
                    // true, so the loop queries again. A missing row does the same.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            isDownloading = false
                            continuation.resume(downloadManager.getUriForDownloadedFile(downloadId))
                        }

                        DownloadManager.STATUS_FAILED -> {
                            isDownloading = false
                            // The reason is only written to the log. The caller always receives
                            // the same generic IOException, whatever the cause.
                            val reason = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))

                            logger.e(TAG, "Couldn't download direct deposit form. Reason: $reason")
                            continuation.resumeWithException(IOException("Unknown error during downloading pdf"))
                        }

                        else -> {}
                    }
                }
            }
        }

        continuation.invokeOnCancellation {
            downloadManager.remove(downloadId)
            deleteFile("$directoryType/$fileName")
        }
    }

    private fun getFileName(url: String): String {
        return url.split("/").last()
    }

    /**
     * This never throws. A file that is absent is skipped, a failed delete logs a warning, and any
     * exception is caught and logged as an error.
     */
    private fun deleteFile(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists() && !file.delete()) {
                logger.w(TAG, "couldn't delete  direct deposit pdf form")
            }
        } catch (e: Exception) {
            logger.e(TAG, "Couldn't delete direct deposit form. Reason: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "DirectDepositViewModel"
    }
}
