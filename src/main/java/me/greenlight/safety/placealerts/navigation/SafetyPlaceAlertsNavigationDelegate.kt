/*
 * Routes place-alert navigation events to their screens. canHandleNavigationEvent accepts any
 * event id that carries the shared prefix. handleNavigationEvent maps the four known ids to
 * fragments. For each one it reads the arguments from the Bundle, fills in defaults where values
 * are missing, and builds the fragment inside an openFragment call.
 */
package me.greenlight.safety.placealerts.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteFragment
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertFragment
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertFragment
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertMode
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusFragment
import me.greenlight.safety.ui.components.ToggleState

@ExcludeFromGeneratedCoverageReport
class SafetyPlaceAlertsNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {
    companion object {
        /**
         * Every event id below starts with this prefix, and canHandleNavigationEvent matches on
         * the prefix alone.
         */
        const val DEEPLINK_PREFIX = "Safety_Nav_PlaceAlerts"
        const val NAV_EVENT_TO_PUBLIC_PLACE_ALERT = "${DEEPLINK_PREFIX}_public_placeAlert"
        const val NAV_EVENT_TO_MANAGE_PLACE_ALERT = "${DEEPLINK_PREFIX}_manage_placeAlert"
        const val NAV_EVENT_TO_AUTOCOMPLETE_SCREEN = "${DEEPLINK_PREFIX}_autocomplete"
        const val NAV_EVENT_TO_SET_RADIUS = "${DEEPLINK_PREFIX}_set_radius"
    }

    /**
     * Because only the prefix is checked, an id such as Safety_Nav_PlaceAlerts_unknown is accepted
     * here but matches no branch in handleNavigationEvent, so nothing opens.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith(DEEPLINK_PREFIX)

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            NAV_EVENT_TO_PUBLIC_PLACE_ALERT -> {
                openFragment(fragmentManager, containerId, "PublicPlaceAlertFragment") {
                    // A missing subscription state defaults to a settled, not subscribed toggle.
                    // Missing members become an empty list, and a missing id becomes an empty
                    // string.
                    val isSubscribed =
                        eventArgs.getParcelable<ToggleState>("PUBLIC_PLACE_ALERT_SUBSCRIBED")
                            ?: ToggleState.Settled(false)
                    val memberSubscribed =
                        eventArgs.getParcelableArrayList<MemberSubscribed>("PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED")
                            ?: emptyList()
                    val placeAlertId = eventArgs.getString("PUBLIC_PLACE_ALERT_ID").orEmpty()

                    PublicPlaceAlertFragment.newInstance(isSubscribed, memberSubscribed, placeAlertId)
                }
            }

            NAV_EVENT_TO_MANAGE_PLACE_ALERT -> {
                openFragment(fragmentManager, containerId, "ManagePlaceAlertFragment") {
                    // The alert and the draft may both be null here; only the mode gets a
                    // fallback.
                    val placeAlert = eventArgs.getParcelable<PlaceAlert>("place_alert")
                    val draft = eventArgs.getParcelable<DraftPlaceAlert>("draft_place_alert")
                    // The safe cast gives null when the value is absent or of another type, and
                    // the mode then falls back to CREATE.
                    val mode = eventArgs.getSerializable("manage_place_alert_mode") as? ManagePlaceAlertMode

                    ManagePlaceAlertFragment.newInstance(
                        placeAlert,
                        draft,
                        mode ?: ManagePlaceAlertMode.CREATE
                    )
                }
            }

            NAV_EVENT_TO_AUTOCOMPLETE_SCREEN -> {
                openFragment(fragmentManager, containerId, "PlaceAlertAutocompleteFragment") {
                    PlaceAlertsAutocompleteFragment.newInstance()
                }
            }

            NAV_EVENT_TO_SET_RADIUS -> {
                openFragment(fragmentManager, containerId, "PlaceAlertSetRadiusFragment") {
                    // These keys are camelCase, unlike the snake_case keys of the manage screen,
                    // so callers must use these exact names.
                    val placeAlert = eventArgs.getParcelable<PlaceAlert>("placeAlert")
                    val address = eventArgs.getParcelable<AutocompleteAddress>("address")
                    val mode =
                        eventArgs.getSerializable("managePlaceAlertMode") as? ManagePlaceAlertMode
                    // The mode is passed on as it is, possibly null, with no CREATE fallback.
                    PlaceAlertSetRadiusFragment.newInstance(placeAlert, address, mode)
                }
            }
        }
    }
}
