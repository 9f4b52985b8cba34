/*
 * Turns a finalised address and a chosen radius into one AddressFinalised action for the
 * set-radius view model. The radius is wrapped in a circular Geofence whose unit label comes from
 * the feet string resource.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.content.Context

import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.data.GeofenceType
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class AddressFinalisedCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel,
    private val context: Context
) : (AutocompleteAddress, Double) -> Unit {
    override fun invoke(
        finalisedAddress: AutocompleteAddress,
        radiusInfo: Double
    ) {
        // The unit is the localized feet label, read again on every call, so the Geofence carries
        // display text rather than a unit constant. radiusInfo is passed on without any
        // conversion.
        val unit = context.getString(R.string.feet)
        viewModel.dispatch(
            PlaceAlertSetRadiusUserAction.AddressFinalised(
                finalisedAddress,
                Geofence(
                    GeofenceType.CIRCLE,
                    radiusInfo,
                    unit
                )
            )
        )
    }
}
