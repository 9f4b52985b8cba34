/*
 * Moves files between local storage and pre-signed S3 URLs using OkHttp calls wrapped in RxJava
 * types. A download streams the response body into a file and emits its Uri and ETag. Uploads
 * first build a request body, either a recompressed JPEG or the raw text file, and then send it
 * with a PUT. Every request gets a freshly built client and runs as a blocking call on whichever
 * thread subscribes. Each emission is skipped once the subscriber has disposed.
 */
package me.greenlight.platform.core.data.networking.s3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.Completable
import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import okio.buffer
import okio.sink

import timber.log.Timber

object RxS3 {

    val CONTENT_TYPE_JPEG = "image/jpeg"
    val MEDIA_TYPE_JPEG = CONTENT_TYPE_JPEG.toMediaTypeOrNull()
    val CONTENT_TYPE_TEXT = "text/plain"
    val MEDIA_TYPE_TEXT = CONTENT_TYPE_TEXT.toMediaTypeOrNull()

    val TAG = "RxS3"

    /**
     * Read and write timeouts are five minutes each and the connect timeout is thirty seconds;
     * every caller builds a new client, so no connection pool is shared between requests.
     */
    fun httpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            readTimeout(5, TimeUnit.MINUTES)
            writeTimeout(5, TimeUnit.MINUTES)
            connectTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Nothing runs until subscription. An HTTP error status becomes a generic Exception, while I/O
     * failures from the call or from writing the file are passed through as they are.
     */
    fun downloadFile(signedUrl: String, outputFile: File): Single<DownloadFileResult> {
        return Single.create<DownloadFileResult> { emitter ->

            val request = Request.Builder().url(signedUrl).get().build()

            try {
                val response = FirebasePerfOkHttpClient.execute(httpClient().newCall(request))

                if (response.isSuccessful) {
                    try {
                        // use closes the sink even if writeAll throws, and the finally block
                        // closes the response in both outcomes.
                        outputFile.sink().buffer().use { sink ->
                            sink.writeAll(response.body!!.source())
                            sink.flush()
                        }

                        Timber.tag(TAG).i("Download from S3 success ${outputFile.path}")

                        if (!emitter.isDisposed) {
                            emitter.onSuccess(DownloadFileResult.create(Uri.fromFile(outputFile), response.header("ETag")))
                        }
                    } catch (e: IOException) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    } finally {
                        response.close()
                    }

                } else {
                    response.close()
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("Unable to download file from S3"))
                    }
                }
            } catch (e: IOException) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }

        }
    }

    private fun imageFile(file: File): RequestBody {
        val bos = ByteArrayOutputStream()
        // Decodes the whole image into memory and re-encodes it as JPEG at quality 60. If the file
        // cannot be decoded, decodeFile returns null and this call throws, which uploadImageToS3
        // turns into Completable.error.
        BitmapFactory.decodeFile(file.absolutePath).compress(Bitmap.CompressFormat.JPEG, 60, bos)
        val data = bos.toByteArray()
        bos.close()

        return RequestBody.create(MEDIA_TYPE_JPEG, data)
    }

    private fun textFile(file: File): RequestBody {
        // Unlike the image path, the file is not read here; the body reads it when the request is
        // written.
        return RequestBody.create(MEDIA_TYPE_TEXT, file)
    }

    private fun uploadRequestToS3(signedUrl: String, requestBody: RequestBody, contentType: String): Completable {
        return Completable.create { emitter ->
            try {
                val request = Request.Builder().url(signedUrl)
                        .addHeader("Content-Type", contentType)
                        .addHeader("Cache-Control", "private,max-age=0")
                        .addHeader("Connection", "close")
                        .put(requestBody).build()

                val response = FirebasePerfOkHttpClient.execute(httpClient().newCall(request))
                // The response is closed before its status is checked, since only the status code
                // is needed and the body is never read.
                response.close()

                if (response.isSuccessful) {
                    // The query string of a signed URL carries its signature, so it is left out of the log
                    Timber.tag(TAG).i("Upload to S3 success to: ${signedUrl.substringBefore('?')}")
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                } else {
                    Timber.tag(TAG).e(Exception("Unable to upload file to s3"))
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("Unable to upload file to s3"))
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }

        }
    }

    fun uploadImageToS3(file: File, signedUrl: String): Completable {
        return try {
            // The image is read and compressed here, on the calling thread, when uploadImageToS3
            // is invoked, not when the Completable is subscribed.
            val requestBody = imageFile(file)
            uploadRequestToS3(signedUrl, requestBody, CONTENT_TYPE_JPEG)
        } catch (e: Exception) {
            Completable.error(e)
        }
    }

    fun uploadTextToS3(file: File, signedUrl: String): Completable {
        return try {
            val requestBody = textFile(file)
            uploadRequestToS3(signedUrl, requestBody, CONTENT_TYPE_TEXT)
        } catch (e: Exception) {
            Completable.error(e)
        }
    }
}
