/*
 * Writes a Bitmap as a full-quality JPEG named after the current time in milliseconds, either into
 * the app cache (returning a content Uri from the app's FileProvider) or into the shared Pictures
 * collection through MediaStore. IMAGE_CONTENT_TYPE is also used by the share intent.
 */
package me.greenlight.learn.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val CACHE_DIR_IMAGES_PATH = "images"
private const val JPG_EXTENSION = ".jpg"
/**
 * Appended to the package name to form the FileProvider authority; for example, package a.b gives
 * a.b.fileprovider.
 */
private const val PROVIDER_AUTHORITY = "fileprovider"

const val IMAGE_CONTENT_TYPE = "image/jpeg"

internal suspend fun Bitmap.toUri(context: Context): Uri {
    return try {
        val cacheDir = File(context.cacheDir, CACHE_DIR_IMAGES_PATH).apply { mkdirs() }
        val file = File(cacheDir, "${System.currentTimeMillis()}$JPG_EXTENSION")
        // The stream is closed inside this IO block, so the file is complete before its Uri is
        // built.
        withContext(Dispatchers.IO) {
            with(FileOutputStream(file)) {
                this@toUri.compress(Bitmap.CompressFormat.JPEG, 100, this)
                flush()
                close()
            }
        }
        FileProvider.getUriForFile(context, "${context.packageName}.$PROVIDER_AUTHORITY", file)
    } catch (ignore: IOException) {
        // An IOException from creating or writing the file returns Uri.EMPTY instead of throwing.
        Uri.EMPTY
    }
}

@Suppress("FunctionNaming")
internal fun Bitmap.saveToGallery(context: Context) {
    val contentResolver = context.contentResolver

    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}$JPG_EXTENSION")
        put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_CONTENT_TYPE)
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // A pending entry is hidden from other apps until IS_PENDING is set back to 0 after
        // writing.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    val uri = contentResolver
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

    uri?.let {
        contentResolver
            .openOutputStream(it)?.use { stream ->
                compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
    }

    contentValues.clear()
    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
    contentResolver.update(uri ?: Uri.EMPTY, contentValues, null, null)
}
