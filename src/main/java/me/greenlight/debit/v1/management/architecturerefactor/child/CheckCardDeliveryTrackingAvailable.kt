/*
 * Builds a reducer that copies the hub view state and changes only the delivery tracker's notice
 * flag, setting it to the availability value given at construction.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckCardDeliveryTrackingAvailable(private val isCardDeliveryTrackingAvailable: Boolean) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            cardDeliveryTracker = updateState.cardDeliveryTracker.copy(
                shouldShowCardDeliveryTrackerNotice = isCardDeliveryTrackingAvailable
            )
        )
    }
}
