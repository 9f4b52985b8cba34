/*
 * Rewrites a photo so its pixels match its EXIF orientation. rotateIfNecessary reads the
 * orientation tag and acts only on a 90, 180 or 270 degree tag. In that case it decodes the file,
 * rotates the bitmap through rotate, and writes it as a quality-100 JPEG into a Camera folder
 * under the app cache dir, which getCameraFolder provides. Before each write, clearCache deletes
 * files in that folder modified more than ten minutes earlier. On a decode, open or write failure
 * the source file is returned unchanged, so the caller gets either the rotated copy or the
 * original.
 */
package me.greenlight.app.main.util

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

    /**
     * The copy keeps the source file's name, so rotating another image with the same name
     * overwrites the earlier copy. For example, a ROTATE_90 tag gives an angle of 90 and a new
     * file Camera/<name> in the cache dir.
     */
    fun rotateIfNecessary(context: Context, sourceImageFile: File): File {
        var rotationAngle = 0
        try {
            val exif = ExifInterface(sourceImageFile.path)
            val orientation =
                    exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                    )
            // Mirrored or transposed orientations fall to else and count as 0, as does a failed
            // EXIF read, so such files come back unrotated.
            rotationAngle =
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }

        if (rotationAngle == 0) {
            return sourceImageFile
        }

        // decodeFile returns null for data it cannot decode, and the source is then returned as it
        // is.
        val imageBitmap = BitmapFactory.decodeFile(sourceImageFile.absolutePath) ?: return sourceImageFile
        val rotatedImageBitmap = rotate(imageBitmap, rotationAngle)

        val cameraFolder = getCameraFolder(context)
        // Clearing runs before the new file is written, so this call never deletes its own output.
        clearCache(cameraFolder)

        val rotatedFile = File(cameraFolder, sourceImageFile.name)
        val out: FileOutputStream
        try {
            out = FileOutputStream(rotatedFile)
        } catch (e: IOException) {
            Timber.tag(TAG).e(e)

            return sourceImageFile
        }

        // result becomes false if compress, flush or close throws. A partly written rotatedFile
        // stays in the folder but is not returned.
        var result = true
        try {
            rotatedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        } catch (e: IOException) {
            Timber.tag(TAG).e(e)

            result = false
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                Timber.tag(TAG).e(e)

                result = false
            }
        }

        return if (result) rotatedFile else sourceImageFile
    }

    /**
     * The matrix rotation makes a new bitmap, and for 90 or 270 degrees width and height swap, so
     * 4000x3000 becomes 3000x4000. If an exception is thrown, the unrotated bitmap is returned and
     * the caller still writes it out.
     */
    private fun rotate(bm: Bitmap, rotation: Int): Bitmap {
        if (rotation == 0) return bm

        return try {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())

            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)

            bm
        }
    }

    /**
     * The result of mkdir is ignored; if the folder cannot be created, the later FileOutputStream
     * fails and the caller falls back to the source file.
     */
    private fun getCameraFolder(context: Context): File {
        val cameraFolder = File(context.cacheDir, "Camera")
        if (!cameraFolder.exists()) {
            cameraFolder.mkdir()
        }

        return cameraFolder
    }

    /**
     * The cutoff is now minus ten minutes: a file last modified 11 minutes ago is deleted, one
     * modified 5 minutes ago is kept. A null listFiles result is treated as an empty folder.
     */
    private fun clearCache(folder: File) {
        if (!folder.isDirectory) return

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, -10)

        for (file in folder.listFiles() ?: arrayOf()) {
            val date = Date(file.lastModified())
            if (date.before(calendar.time)) {
                try {
                    Timber.tag(TAG).i("File Deleted: " + file.name)
                    file.delete()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e)
                }

            }
        }

    }
}
