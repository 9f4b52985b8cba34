/*
 * Shows a paged trip history in Compose, driven by TripHistoryViewModel. On view creation the
 * fragment dispatches VerifyPermission, then Ui collects the view model's state, paging items and
 * side effects. Side effects become a toast, a support dial, closing the screen, or another
 * ViewScreen dispatch. Rendering shows an error screen when the state flags an error, pops the
 * back stack when paging ended with no items, and otherwise passes state and items to
 * TripHistoryScreen.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.common.extensions.getActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistorySideEffect.CloseTripHistory
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistorySideEffect.ShowDialPad
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistorySideEffect.ShowErrorMessage
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistorySideEffect.ShowTripHistory
import me.greenlight.safety.ui.util.openDialWithSupportNumber
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class TripHistoryFragment : Hilt_TripHistoryFragment() {

    @Inject
    lateinit var toaster: Toaster

    private val viewModel: TripHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Trips are requested only after a ShowTripHistory side effect arrives, which dispatches
        // ViewScreen.
        viewModel.dispatch(TripHistoryUserAction.VerifyPermission)
    }

    @Composable
    override fun Ui() {
        // Collection follows the view lifecycle, so it pauses while the view is below STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)

        val tripHistoryList = viewModel.paging.collectAsLazyPagingItems()

        // Keyed on Unit, so the collector starts once rather than on each recomposition;
        // collectLatest cancels an unfinished handler when the next effect arrives.
        LaunchedEffect(Unit) {
            viewModel.sideEffects.collectLatest { sideEffects ->
                when (sideEffects) {
                    is ShowErrorMessage -> Toast.makeText(requireActivity(), sideEffects.message, Toast.LENGTH_LONG).show()
                    is ShowDialPad -> requireActivity().openDialWithSupportNumber()
                    CloseTripHistory -> { closeTripHistory() }
                    ShowTripHistory -> viewModel.dispatch(TripHistoryUserAction.ViewScreen)
                }
            }
        }


        WithFoundation(toaster) {
            // The error branch is checked first, so a failed load shows the retry screen even when
            // paging also reports no items.
            if (state.showError) {
                ShowErrorScreen(
                    onRefreshClicked = {
                        viewModel.dispatch(TripHistoryUserAction.ViewScreen)
                    },
                    onClickContact = {
                        viewModel.dispatch(TripHistoryUserAction.OnClickContact)
                    }
                )
            } else if (tripHistoryList.loadState.append.endOfPaginationReached && tripHistoryList.itemCount < 1){
                // No trips to show: leave the screen
                val applicationContext = LocalContext.current
                // Both conditions are needed, since itemCount is also 0 before the first page
                // loads. If the context is not a FragmentActivity the cast gives null and nothing
                // is popped.
                val activity = applicationContext.getActivity() as? FragmentActivity
                LaunchedEffect(Unit) {
                    // Running the pop in an effect keeps it out of composition and runs it once
                    // while this branch stays composed.
                    activity?.supportFragmentManager?.popBackStack()
                }
            } else {
                TripHistoryScreen(
                    state = state,
                    items = tripHistoryList
                )
            }
        }
    }

    private fun closeTripHistory() {
        // The CloseTripHistory side effect pops the back stack this way; nothing happens while
        // activity is null.
        activity?.supportFragmentManager?.popBackStack()
    }
    @Composable
    fun ShowErrorScreen(onRefreshClicked: () -> Unit, onClickContact : () -> Unit) {
        Column(
            modifier = Modifier
                .background(color = GLUiTheme.colors.screenSurface)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScreenTopBar(
                title = stringResource(R.string.trip_history_title),
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.sm),
            )
            ConnectivityError(onClickRefresh = onRefreshClicked, onClickContact = onClickContact)
        }
    }

    companion object {
        const val TAG = "TripHistoryFragment"

        /**
         * Stores arguments under user_id, trip_type and referrer, where referrer may be null; code
         * that reads them must use these keys.
         */
        fun newInstance(
            userId: Int,
            tripType: Serializable,
            referrer: SafetyHubReferrer?,
        ): TripHistoryFragment {
            return TripHistoryFragment().apply {
                arguments = bundleOf(
                    "user_id" to userId,
                    "trip_type" to tripType,
                    "referrer" to referrer
                )
            }
        }
    }
}
