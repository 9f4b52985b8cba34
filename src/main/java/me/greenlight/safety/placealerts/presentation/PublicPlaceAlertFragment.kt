/*
 * Shows the public place alert flow in a Compose-driven fragment, with dependencies supplied by
 * Hilt. `newInstance` builds the fragment and stores the toggle state, subscribed members and
 * alert id in its arguments bundle, under the companion's keys. `Ui` calls `PublicPlaceAlertsFlow`
 * without passing any of these values.
 */
package me.greenlight.safety.placealerts.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.toArrayList
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.presentation.components.PublicPlaceAlertsFlow
import me.greenlight.safety.ui.components.ToggleState

@AndroidEntryPoint
class PublicPlaceAlertFragment : Hilt_PublicPlaceAlertFragment() {

    companion object {
        const val TAG = "PublicPlaceAlertFragment"

        /**
         * These keys are the only link between the values written here and any code that reads the
         * bundle, so each key must match on both sides.
         */
        const val ARG_PUBLIC_PLACE_ALERT_SUBSCRIBED = "PUBLIC_PLACE_ALERT_SUBSCRIBED"
        const val ARG_PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED = "PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED"
        const val ARG_PUBLIC_PLACE_ALERT_ID = "PUBLIC_PLACE_ALERT_ID"

        fun newInstance(
            isPublicPlaceAlertEnabled: ToggleState,
            membersSubscribed: List<MemberSubscribed>,
            publicPlaceAlertId: String,
        ) = PublicPlaceAlertFragment().apply {
            arguments = Bundle().apply {
                // `putParcelable` accepts only `Parcelable` values, so this call compiles only
                // while `ToggleState` implements `Parcelable`.
                putParcelable(ARG_PUBLIC_PLACE_ALERT_SUBSCRIBED, isPublicPlaceAlertEnabled)
                // The bundle takes an `ArrayList` of `Parcelable` items, hence the `toArrayList`
                // conversion, and `MemberSubscribed` must be `Parcelable`.
                putParcelableArrayList(ARG_PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED, membersSubscribed.toArrayList())
                putString(ARG_PUBLIC_PLACE_ALERT_ID, publicPlaceAlertId)
            }
        }
    }

    @Composable
    override fun Ui() {
        PublicPlaceAlertsFlow()
    }
}
