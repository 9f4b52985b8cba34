package me.greenlight.common.extensions

import android.net.ConnectivityManager

import androidx.core.net.ConnectivityManagerCompat

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Checks if the app's background data access has been restricted by the user
 * on a metered network.
 *
 * @return True if background data is restricted, false otherwise
 */
@ExcludeFromGeneratedCoverageReport
fun ConnectivityManager.isBackgroundDataRestricted(): Boolean {
    // An unmetered network never counts as restricted. On a metered one, only the ENABLED status
    // returns true, so an app on the allow list is not restricted.
    return isActiveNetworkMetered
            && ConnectivityManagerCompat.getRestrictBackgroundStatus(this) == ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED
}
