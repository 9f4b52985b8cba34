/*
 * Picks image, storage and camera permission names by API level and checks whether an activity
 * holds what image access needs. The request array and the grant check both take the read
 * permission from getReadImagesPermission, so they agree on any release.
 */
package me.greenlight.common.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

/**
 * API 33 (Tiramisu) and later use READ_MEDIA_IMAGES, and older releases use READ_EXTERNAL_STORAGE.
 */
fun getReadImagesPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    Manifest.permission.READ_MEDIA_IMAGES
} else {
    Manifest.permission.READ_EXTERNAL_STORAGE
}

/**
 * From API 30 the array holds the read permission and CAMERA. Below API 30, WRITE_EXTERNAL_STORAGE
 * comes first, giving three entries.
 */
fun getReadWriteImagesPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    arrayOf(getReadImagesPermission(), Manifest.permission.CAMERA)
} else {
    arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        getReadImagesPermission(),
        Manifest.permission.CAMERA
    )
}

fun readAndWriteGranted(activity: Activity): Boolean {
    val readGranted =
        ActivityCompat.checkSelfPermission(
            activity, getReadImagesPermission()
        ) == PackageManager.PERMISSION_GRANTED
    val writeGranted = ActivityCompat.checkSelfPermission(
        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
    // From API 29 (Q) only the read grant decides. Below it, both grants are required.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        readGranted
    } else {
        readGranted && writeGranted
    }
}

/**
 * The permissions that reading and writing images needs on this device, as [getReadWriteImagesPermission].
 */
val readWriteImagesPermission: Array<String>
    @JvmName("readWriteImagesPermission") get() = getReadWriteImagesPermission()
