/*
 * Reads the app's version name and version code from PackageManager and picks app-store links for
 * the device. Amazon devices get Appstore URIs and all others get Google Play URIs, each as an
 * app-scheme URI plus a web fallback. openManufacturerStore tries the preferred intent and falls
 * back to the website intent when no activity handles the first.
 */
package me.greenlight.platform.refresh.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber

/**
 * Shared application utilities
 */
object ApplicationUtil {

    /**
     * Package id built into every store URI, whatever package the running build has.
     */
    private const val GL_APP_RELEASE_PACKAGE_NAME = "me.greenlight"
    private const val AMAZON = "Amazon"

    data class ManufacturerStoreInfo(
        val appUri: String,
        val websiteUri: String
    )

    @ExcludeFromGeneratedCoverageReport
    fun getVersionName(context: Context): String {
        return try {
            val packageManager: PackageManager = context.packageManager
            // Flags of 0 request no extra package data, since only the version fields are read.
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "".
            packageInfo.versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Unable to read application 'Version Name'")
            ""
        }
    }

    @ExcludeFromGeneratedCoverageReport
    fun getVersionCode(context: Context): Int {
        return try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // If the package cannot be found, the catch below returns 0 instead of throwing.
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Unable to read application 'Version Name'")
            0
        }
    }

    /**
     * @param appUriIntent preferred intent
     * @param websiteUriIntent fallback intent
     */
    fun openManufacturerStore(
        activity: Activity,
        appUriIntent: Intent,
        websiteUriIntent: Intent
    ) {
        try {
            activity.startActivity(appUriIntent)
        } catch (error: ActivityNotFoundException) {
            // Only ActivityNotFoundException triggers the fallback. If the website intent has no
            // handler either, that exception reaches the caller.
            activity.startActivity(websiteUriIntent)
        }
    }

    /**
     * @return [Boolean] true if manufacturer is Amazon
     */
    fun isAmazonManufacturer(): Boolean {
        // The comparison ignores case, so "amazon" and "AMAZON" match too.
        return Build.MANUFACTURER.equals(AMAZON, ignoreCase = true)
    }

    /**
     * @return [ManufacturerStoreInfo] with devices app store configurations
     */
    fun getManufacturerStoreInfo(): ManufacturerStoreInfo {
        return when {
            isAmazonManufacturer() -> {
                ManufacturerStoreInfo(
                    "amzn://apps/android?p=$GL_APP_RELEASE_PACKAGE_NAME",
                    "http://www.amazon.com/gp/mas/dl/android?p=$GL_APP_RELEASE_PACKAGE_NAME"
                )
            }
            else -> {
                ManufacturerStoreInfo(
                    "market://details?id=$GL_APP_RELEASE_PACKAGE_NAME",
                    "https://play.google.com/store/apps/details?id=$GL_APP_RELEASE_PACKAGE_NAME"
                )
            }
        }
    }
}
