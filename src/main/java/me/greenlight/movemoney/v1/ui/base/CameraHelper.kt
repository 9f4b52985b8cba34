/*
 * Produces an upright copy of a camera image by reading its EXIF orientation. Only for a 90, 180
 * or 270 degree tag does it decode the file, rotate the bitmap and write it as a full-quality
 * JPEG, under the same name, into a "Camera" folder in the app cache. Before each write, files in
 * that folder last modified more than ten minutes ago are deleted, so earlier results do not last
 * long. Any failure along the way falls back to returning the original file.
 */
package me.greenlight.movemoney.v1.ui.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import timber.log.Timber

object CameraHelper {

    private const val TAG = "CameraHelper"

    fun rotateIfNecessary(context: Context, sourceImageFile: File): File {
        // Any orientation other than the three rotations, including normal, flipped or a missing
        // tag, maps to ORIENTATION_UNDEFINED, which here means no rotation is needed; a read error
        // is logged and treated the same way.
        val rotationAmount = try {
            val exifInterface = ExifInterface(sourceImageFile.path)
            when (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> ExifInterface.ORIENTATION_UNDEFINED
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            ExifInterface.ORIENTATION_UNDEFINED
        }

        if (rotationAmount == ExifInterface.ORIENTATION_UNDEFINED) {
            return sourceImageFile
        }

        // A file that cannot be decoded is returned unchanged instead of failing.
        val source = BitmapFactory.decodeFile(sourceImageFile.absolutePath) ?: return sourceImageFile
        val bitmapResult = rotate(source, rotationAmount)

        val cameraFolder = getCameraFolder(context)

        // Deletes stale results before writing; e.g. a file written 11 minutes ago is removed,
        // while one written 5 minutes ago is kept.
        clearCache(cameraFolder)

        val cameraImageFile = File(cameraFolder, sourceImageFile.name)
        var fos: FileOutputStream? = null
        // flag stays true only if opening, compressing, flushing and closing the stream raise no
        // IOException; either catch switches the result back to the original file.
        var flag = true

        try {
            fos = FileOutputStream(cameraImageFile)

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapResult.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } catch (e: IOException) {
            flag = false
            Timber.tag(TAG).e(e)
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                flag = false
                Timber.tag(TAG).e(e)
            }
        }
        return if (flag) cameraImageFile else sourceImageFile
    }

    // Rotates the bitmap by the given number of degrees.
    private fun rotate(bm: Bitmap, rotation: Int): Bitmap {
        if (rotation == 0) {
            return bm
        }
        return try {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // For 90 and 270 degrees the rotated bitmap has width and height swapped, and
            // filter=true smooths the resampled pixels; on an exception the unrotated bitmap is
            // returned.
            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            bm
        }
    }

    private fun getCameraFolder(context: Context): File {
        val cameraImageFolder = File(context.cacheDir, "Camera")
        if (!cameraImageFolder.exists()) {
            cameraImageFolder.mkdir()
        }
        return cameraImageFolder
    }

    private fun clearCache(folder: File) {
        if (folder.isDirectory) {
            val calendar = Calendar.getInstance()
            // The cutoff is now minus ten minutes, and only files whose lastModified is strictly
            // before it are removed.
            calendar.add(Calendar.MINUTE, -10)
            folder.listFiles()?.forEach {
                if (Date(it.lastModified()).before(calendar.time)) {
                    try {
                        Timber.tag(TAG).i("File Deleted: ${it.name}")
                        it.delete()
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e)
                    }
                }
            }
        }
    }
}
