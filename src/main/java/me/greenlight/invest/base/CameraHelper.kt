/*
 * Gives back an upright version of a photo file based on its EXIF orientation tag. For a 90, 180
 * or 270 tag, rotateIfNecessary decodes the image and rotates it via rotate. It then writes it as
 * a JPEG with the same name into a "Camera" folder under the app cache, pruning old files from
 * that folder first. If reading, decoding or writing fails, the original file is returned instead.
 */
package me.greenlight.invest.base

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
import me.greenlight.common.utils.GLLog

object CameraHelper {
    private const val TAG = "CameraHelper"

    fun rotateIfNecessary(context: Context, sourceImageFile: File): File {
        val outFile: File
        val angle = try {
            val exif = ExifInterface(sourceImageFile.path)
            // Orientations other than the three plain rotations, such as mirrored ones, map to 0
            // and the file is returned unchanged.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }
        } catch (e: Exception) {
            GLLog.e(TAG, "$e")
            0
        }

        return if (angle != 0) {
            // If decoding fails, this returns the source file straight out of rotateIfNecessary.
            val bitmap = rotate(BitmapFactory.decodeFile(sourceImageFile.absolutePath) ?: return sourceImageFile, angle)
            outFile = getCameraFolder(context).let { cameraFolder ->
                clearCache(cameraFolder)
                File(cameraFolder, sourceImageFile.name)
            }
            var fOut: FileOutputStream? = null
            var noError = false
            try {
                fOut = FileOutputStream(outFile)
                // This uses the highest JPEG quality to limit loss from re-encoding.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                noError = true
            } catch (e: IOException) {
                GLLog.e(TAG, "$e")
            } finally {
                // A failed close also counts as failure, since the written data may be incomplete.
                try {
                    fOut?.close()
                } catch (e: IOException) {
                    noError = false
                    GLLog.e(TAG, "$e")
                }
            }
            // Returning the source on failure means a partially written file in the cache is never
            // handed out.
            if (noError) outFile else sourceImageFile
        } else {
            sourceImageFile
        }
    }

    private fun rotate(bm: Bitmap, angle: Int): Bitmap {
        if (angle == 0) return bm
        var resultBm = bm
        try {
            val matrix = Matrix().apply {
                postRotate(angle.toFloat())
            }
            // The rotation matrix swaps the dimensions for quarter turns, for example 4000x3000 at
            // 90 becomes 3000x4000; on an exception the unrotated bitmap is kept.
            resultBm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: Exception) {
            GLLog.e(TAG, "$e")
        }

        return resultBm
    }

    //File Write Utilities
    private fun getCameraFolder(context: Context): File {
        return File(context.cacheDir, "Camera").also {
            if (!it.exists()) it.mkdir()
        }
    }

    private fun clearCache(folder: File) {
        if (folder.isDirectory) {
            // The cutoff is now minus ten minutes: a file modified 11 minutes ago is deleted, one
            // from 5 minutes ago is kept.
            Calendar.getInstance().apply {
                add(Calendar.MINUTE, -10)
            }.also { cal ->
                folder.listFiles()?.forEach { file ->
                    if (Date(file.lastModified()).before(cal.time)) {
                        try {
                            GLLog.i(TAG, "File Deleted: ${file.name}")
                            file.delete()
                        } catch (e: Exception) {
                            GLLog.e(TAG, "$e")
                        }
                    }
                }
            }
        }
    }
}
