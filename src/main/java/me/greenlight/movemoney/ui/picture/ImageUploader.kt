/*
 * Uploads an image with an HTTP PUT. The image is decoded from a file descriptor, rotated upright
 * from its EXIF orientation on API 24 and later, re-encoded as JPEG and buffered in memory. It is
 * then sent through Firebase Performance's enqueue wrapper. upload suspends until the OkHttp
 * callback resumes it, and it cancels the call if the coroutine is cancelled.
 */
package me.greenlight.movemoney.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build

import androidx.exifinterface.media.ExifInterface

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Reads and writes may each take up to five minutes, but connecting gets only 30 seconds.
 */
class ImageUploader(
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()
) {

    companion object {
        private const val IMAGE_CONTENT_TYPE = "image/jpeg"
    }

    /**
     * The whole image is decoded and compressed before the request is built, so that work runs on
     * the caller's dispatcher.
     */
    suspend fun upload(fileDescriptor: FileDescriptor, url: String) {
        val requestBody = fileDescriptor.toRequestBody()

        // Wait until the upload call is completed
        suspendCancellableCoroutine<Unit> { continuation ->
            val call = okHttpClient
                .newCall(
                    Request.Builder()
                        .url(url)
                        .addHeader("Content-Type", IMAGE_CONTENT_TYPE)
                        .addHeader("Cache-Control", "private,max-age=0")
                        .addHeader("Connection", "close")
                        .put(requestBody)
                        .build()
                )

            FirebasePerfOkHttpClient.enqueue(call, object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    // Cancelling the call from invokeOnCancellation also reaches onFailure, and
                    // the already-cancelled continuation is left alone here.
                    if (continuation.isCancelled) {
                        return
                    }

                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        response.close()
                        continuation.resume(Unit)
                    } else {
                        // A non-success status becomes an IOException whose message is the
                        // response body text, or a fixed message when there is no body.
                        continuation.resumeWithException(
                            IOException(
                                response.body?.string()
                                    ?: "Unknown error during image upload"
                            )
                        )
                    }
                }

            })

            // runCatching keeps an exception thrown by cancel from escaping the cancellation
            // handler.
            continuation.invokeOnCancellation {
                runCatching { call.cancel() }
            }
        }
    }

    private fun FileDescriptor.toRequestBody(): RequestBody {
        return ByteArrayOutputStream().use { outputStream ->

            var bitmap = BitmapFactory.decodeFileDescriptor(this)

            // Below API 24 the EXIF data is not read, and the bitmap is uploaded as decoded.
            if (Build.VERSION.SDK_INT >= 24) {
                val exifInterface = ExifInterface(this)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                bitmap = rotateIfNeeded(bitmap, orientation)
            }

            // Quality 60 JPEG matches the image/jpeg content type, whatever format the source file
            // had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)

            outputStream.toByteArray().toRequestBody(IMAGE_CONTENT_TYPE.toMediaTypeOrNull())
        }
    }

    private fun rotateIfNeeded(bitmap: Bitmap, orientation: Int): Bitmap {
        // Only the three plain rotation tags map to an angle, so flipped or transposed
        // orientations fall to 0 and stay as decoded; ORIENTATION_ROTATE_90 gives 90 degrees.
        val rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        return try {
            rotate(bitmap, rotation)
        } catch (e: Exception) {
            bitmap
        }
    }

    private fun rotate(bitmap: Bitmap, rotation: Int): Bitmap {
        // A zero angle returns the same bitmap instance without copying.
        if (rotation == 0) {
            return bitmap
        }

        return try {
            val matrix = Matrix().apply {
                postRotate(rotation.toFloat())
            }
            // A 4000x3000 bitmap rotated 90 degrees comes out 3000x4000, with filtering on. If an
            // exception is thrown, the original bitmap is returned.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            bitmap
        }
    }

}
