/*
 * Opens a content Uri read-only as a file descriptor, logging and returning null when the resolver
 * throws FileNotFoundException.
 */
package me.greenlight.movemoney.ui.picture

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.FileNotFoundException

import me.greenlight.common.utils.GLLog

fun Context.resolveFile(uri: Uri): ParcelFileDescriptor? {
    return try {
        contentResolver.openFileDescriptor(uri, "r")
    } catch (e: FileNotFoundException) {
        GLLog.e("AddPicture", "Couldn't resolve the file to upload picture")

        return null
    }
}
