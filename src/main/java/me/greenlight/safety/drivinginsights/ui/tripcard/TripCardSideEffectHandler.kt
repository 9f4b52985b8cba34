package me.greenlight.safety.drivinginsights.ui.tripcard

import android.net.Uri
import androidx.fragment.app.Fragment
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * Turns each trip card side effect into an Android action. It routes a deep link through the
 * fragment's router, shows an error toast on the fragment's activity, or calls the drive-type
 * callback.
 */
internal fun handleByTripSideEffect(
    effect: TripCardSideEffect,
    trip: Trip,
    screenName: String,
    fragment: Fragment,
    onDriveTypeChanged: (DriveType) -> Unit,
    toaster: Toaster,
) {
    when (effect) {
        is TripCardSideEffect.NavigateToTripDetail -> {
            // The link is built from the trip argument, not from the effect's trip. Uri.Builder
            // percent-encodes the query values, and an empty screenName still adds referrer with
            // an empty value.
            val uri = Uri.Builder()
                .scheme("greenlightme")
                .authority("safety")
                .path("driving-trip-details")
                .appendQueryParameter("trip_id", trip.tripId)
                .appendQueryParameter("user_id", trip.userId.toString())
                .appendQueryParameter("referrer", screenName)
                .build()
            fragment.findExternalDeepLinkRouter().route(uri)
        }
        is TripCardSideEffect.ShowErrorToast -> {
            // When the fragment has no activity, neither the toast nor the error log happens.
            fragment.activity?.let { activity ->
                toaster.showToast(activity, Toaster.ToastMessage.error(effect.message))
                GLLog.e("TripCard", "Failed to change DvP")
            }
        }
        is TripCardSideEffect.DvpRoleChanged -> {
            onDriveTypeChanged.invoke(effect.driveType)
        }
    }
}
