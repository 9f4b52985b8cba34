package me.greenlight.api.s3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.buffer
import okio.sink

import timber.log.Timber

/**
 * Downloads from and uploads to pre-signed S3 URLs. The work runs on the subscribing thread.
 */
object RxS3 {

    private const val TAG = "RxS3"
    private const val CONTENT_TYPE_JPEG = "image/jpeg"
    private const val CONTENT_TYPE_TEXT = "text/plain"

    private fun httpClient(): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Writes the object to outputFile, replacing its contents, and gives its uri and ETag. */
    fun downloadFile(signedUrl: String, outputFile: File): Single<DownloadFileResult> = Single.fromCallable {
        httpClient().newCall(Request.Builder().url(signedUrl).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw Exception("Unable to download file from S3")
            outputFile.sink().buffer().use { it.writeAll(response.body!!.source()) }
            Timber.tag(TAG).i("Download from S3 success ${outputFile.path}")
            DownloadFileResult.create(Uri.fromFile(outputFile), response.header("ETag"))
        }
    }

    /** Re-encodes the image as JPEG at quality 60 before the upload. */
    fun uploadImageToS3(file: File, signedUrl: String): Completable = try {
        val bos = ByteArrayOutputStream()
        BitmapFactory.decodeFile(file.absolutePath).compress(Bitmap.CompressFormat.JPEG, 60, bos)
        upload(signedUrl, bos.toByteArray().toRequestBody(CONTENT_TYPE_JPEG.toMediaType()), CONTENT_TYPE_JPEG)
    } catch (e: Exception) {
        Completable.error(e)
    }

    fun uploadTextToS3(file: File, signedUrl: String): Completable =
        upload(signedUrl, file.asRequestBody(CONTENT_TYPE_TEXT.toMediaType()), CONTENT_TYPE_TEXT)

    private fun upload(signedUrl: String, body: RequestBody, contentType: String): Completable = Completable.fromAction {
        val request = Request.Builder().url(signedUrl)
            .addHeader("Content-Type", contentType)
            .addHeader("Cache-Control", "private,max-age=0")
            .addHeader("Connection", "close")
            .put(body).build()
        httpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("Unable to upload file to s3")
        }
        // The query string of a signed URL carries its signature, so it stays out of the log.
        Timber.tag(TAG).i("Upload to S3 success to: ${signedUrl.substringBefore('?')}")
    }.doOnError { Timber.tag(TAG).e(it) }
}
