/*
 * Starts a fine location request by asking the platform whether a permission rationale should be
 * shown. It then lets the permission handler choose among four callbacks, each of which dispatches
 * to the same view model: use current location, GPS activation rationale, no rationale and fine
 * location rationale.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.Manifest
import android.content.Context

import androidx.core.app.ActivityCompat

import me.greenlight.common.extensions.requireActivity
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel
import me.greenlight.safety.placealerts.util.LocationPermissionHandler

/**
 * Class that contains the logic for handling the location permission request.
 * Extracted from [PlaceAlertSetRadiusScreen] code.
 */
internal class LocationPermissionRequestCallback(
    private val context: Context,
    private val locationPermissionHandler: LocationPermissionHandler?,
    private val viewModel: PlaceAlertSetRadiusViewModel
) : () -> Unit {
    override fun invoke() {
        // requireActivity is needed because this check works on an Activity, while only a Context
        // is held.
        val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            context.requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // When the handler is null nothing happens, so no action reaches the view model.
        locationPermissionHandler?.handleLocationRequest(
            shouldShowRequestPermissionRationale,
            UseCurrentLocationClickedCallback(
                viewModel = viewModel
            ),
            GpsActivationRationaleCallback(
                viewModel = viewModel
            ),
            NoRationaleCallback(
                viewModel = viewModel
            ),
            FineLocationRationaleCallback(
                viewModel = viewModel
            )
        )
    }
}
