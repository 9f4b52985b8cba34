/*
 * Turns trip history title actions into one-off side effects for the view to collect. A tap on the
 * info icon builds the bottom sheet content from string resources, then logs the tap to analytics
 * and sends a ShowInfoBottomSheet effect. Both steps run in one coroutine in viewModelScope.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ext.getTabValue
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryAnalytics
import me.greenlight.safety.drivinginsights.util.buildInfoSheetDataList
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

class TripHistoryTitleViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val analytics: TripHistoryAnalytics,
    private val identityProvider: IdentityProvider
) : ViewModel() {

    /**
     * The default Channel() is a rendezvous channel, so send suspends until a collector takes the
     * effect rather than buffering it.
     */
    private val _sideEffects: Channel<TripHistoryTitleSideEffect> = Channel()
    /**
     * receiveAsFlow hands each effect to one collector only, so an effect consumed once is not
     * replayed to a new collector.
     */
    val sideEffects: Flow<TripHistoryTitleSideEffect> = _sideEffects.receiveAsFlow()

    fun dispatch(action: TripHistoryTitleViewUserAction) {
        when(action) {
            is TripHistoryTitleViewUserAction.OnHistoryTitleInfoIconClicked -> {
                // The content is built synchronously on the calling thread, before the coroutine
                // starts.
                val content = InfoBottomSheetContent(
                    title = resourceProvider.getString(R.string.trip_history_title),
                    description = resourceProvider.getString(R.string.trip_history_bottom_sheet_description),
                    buttonText = resourceProvider.getString(R.string.got_it),
                    infoSheetDataList = buildInfoSheetDataList(resourceProvider)
                )

                viewModelScope.launch {
                    // The analytics call comes first, so the tap is logged even while the send
                    // below is still waiting for a collector.
                    analytics.logTripHistoryInfoIconTapped(action.userId.getTabValue(identityProvider))
                    _sideEffects.send(TripHistoryTitleSideEffect.ShowInfoBottomSheet(content))
                }
            }
        }
    }
}
