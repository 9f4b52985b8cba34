/*
 * Hosts the trip-detail flow in a Hilt-injected fragment whose Compose UI gets a support callback
 * that opens the phone dialer. newInstance packs the user id, trip id, trip and referrer into
 * arguments under fixed keys, and any code that reads them must use the same keys.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Trip

@AndroidEntryPoint
class TripDetailFragment : Hilt_TripDetailFragment() {

    @Composable
    override fun Ui() {
        TripDetailsFlow(
            navigateToSupport = { contactSupport() },
        )
    }

    private fun contactSupport() {
        val helpNumber = getString(R.string.connectivity_error_help_number)
        // ACTION_DIAL only fills the dialer with the number from resources; the user still has to
        // place the call.
        startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$helpNumber"))
        )
    }

    companion object {
        const val TAG = "TripDetailFragment"

        fun newInstance(
            userId: Int,
            tripId: String? = null,
            trip: Trip? = null,
            referrer: String
        ): TripDetailFragment {
            val instance = TripDetailFragment()
            instance.arguments = Bundle().apply {
                putParcelable("trip", trip)
                putString("trip_id", tripId)
                putInt("user_id", userId)
                putString("referrer", referrer)
            }
            return instance
        }
    }
}
