/*
 * Hosts the driving report as a Compose screen inside a Hilt fragment. Every UI callback is
 * forwarded to the view model as a DrivingReportUserAction. The view model's state feeds
 * DrivingReportScreen, and its side effects are collected once per composition and turned into
 * navigation, toasts, the dial pad, a back-stack pop or a deep link. The trip-history route
 * depends on the user id that newInstance stores in the arguments.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.trip.TripType
import me.greenlight.safety.ui.util.openDialWithSupportNumber

@AndroidEntryPoint
class DrivingReportFragment : Hilt_DrivingReportFragment() {
    private val viewModel: DrivingReportViewModel by viewModels()

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the host activity's toolbar as soon as the fragment is created, before any Compose
        // UI is drawn.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the settings deep link or the dial pad, so
        // the permission check repeats each time the screen comes back.
        viewModel.dispatch(DrivingReportUserAction.VerifyUserPermission)
    }

    @Composable
    override fun Ui() {
        // Collection is tied to the view lifecycle, so state updates pause while that lifecycle is
        // below STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle(viewLifecycleOwner.lifecycle)
        WithFoundation(toaster) {
            // Each callback maps to exactly one action. Refresh reuses ViewScreen, the same action
            // sent when the view model emits ShowDrivingReports. The swiped carousel index is
            // ignored.
            DrivingReportScreen(
                state = state,
                onViewAllUnsafeTripsClick = { viewModel.dispatch(DrivingReportUserAction.ViewAllUnsafeEvents) },
                onViewUnsafeTripInfoClick = { viewModel.dispatch(DrivingReportUserAction.UnsafeTripsInfoClicked) },
                onViewAllRecentTripsClick = { viewModel.dispatch(DrivingReportUserAction.ViewAllRecentEvents) },
                onLastUpdatedInfoIconClicked = {
                    viewModel.dispatch(DrivingReportUserAction.LastUpdatedInfoClicked)
                },
                onRefreshClicked = { viewModel.dispatch(DrivingReportUserAction.ViewScreen) },
                onInfoBottomSheetDismiss = {
                    viewModel.dispatch(DrivingReportUserAction.OnInfoBottomSheetDismissed)
                },
                onClickContact = { viewModel.dispatch(DrivingReportUserAction.OnClickContact) },
                onItemSelected = { _ -> viewModel.dispatch(DrivingReportUserAction.CarouselItemSwiped) }
            )
        }

        // Keyed on the sideEffects flow, so collection restarts only if that flow instance
        // changes. collectLatest cancels a handler that is still running when a newer effect
        // arrives.
        LaunchedEffect(key1 = viewModel.sideEffects) {
            viewModel.sideEffects.collectLatest { sideEffect ->
                when (sideEffect) {
                    is DrivingReportSideEffect.NavigateToTripHistory ->
                        navigateToTripHistory(
                            sideEffect.tripType,
                            sideEffect.referrer
                        )
                    is DrivingReportSideEffect.ShowNetworkErrorToast -> toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.error(message = sideEffect.message)
                    )
                    is DrivingReportSideEffect.ShowDialPad -> {
                        requireActivity().openDialWithSupportNumber()
                    }
                    is DrivingReportSideEffect.CloseDrivingReports -> closeDrivingReports()
                    is DrivingReportSideEffect.ShowDrivingReports ->
                        viewModel.dispatch(DrivingReportUserAction.ViewScreen)
                    is DrivingReportSideEffect.NavigateToSettings -> handleSafetySettingsSideEffect()
                }
            }
        }
    }

    private fun handleSafetySettingsSideEffect() {
        val anotherPageLink = Uri.Builder()
            .scheme("greenlightme")
            .authority("safety")
            .path("settings")
            .build()
        findExternalDeepLinkRouter().route(anotherPageLink)
    }

    /**
     * Pops the top entry of the activity's back stack. If the fragment is detached and activity is
     * null, nothing happens.
     */
    private fun closeDrivingReports() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun navigateToTripHistory(tripType: TripType, referrer: SafetyHubReferrer) {
        // requireArguments throws when no bundle was set, which is the case when newInstance
        // received a null userId.
        val userId = requireArguments().getInt("user_id")

        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Safety_Nav_Di_trip_history_screen",
            eventArgs = bundleOf(
                "user_id" to userId,
                "trip_type" to tripType,
                "referrer" to referrer
            )
        )
    }

    private fun navigateToTripDetails(trip: Trip) {
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Safety_Nav_Di_trip_detail_screen",
            eventArgs = bundleOf("trip" to trip)
        )
    }

    companion object {
        const val TAG = "DrivingReportFragment"

        /**
         * Arguments are attached only for a non-null userId. newInstance(42, null) stores user_id
         * 42 and a null referrer, while newInstance(null, referrer) returns a fragment with no
         * arguments, so the referrer is dropped.
         */
        fun newInstance(userId: Int?, referrer: SafetyHubReferrer?): DrivingReportFragment {
            val fragment = DrivingReportFragment()
            userId?.let {
                val args = Bundle()
                args.putInt("user_id", it)
                args.putSerializable("referrer", referrer)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
