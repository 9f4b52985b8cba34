/*
 * Shows a loading-level toast on the given activity with indefinite duration, so it does not time
 * out on its own.
 */
package me.greenlight.credit.ui

import android.app.Activity
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage

@ExcludeFromGeneratedCoverageReport
fun Toaster.showInfiniteLoadingToast(message: String, activity: Activity) {
    showToast(
        activity,
        ToastMessage(
            message = message,
            duration = ToastMessage.Duration.INDEFINITE,
            level = ToastMessage.Level.LOADING,
        ),
    )
}
