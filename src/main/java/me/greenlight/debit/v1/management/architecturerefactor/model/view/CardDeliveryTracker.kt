/*
 * Holds one flag for whether the card delivery tracker notice shows; it starts hidden.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class CardDeliveryTracker(
    val shouldShowCardDeliveryTrackerNotice: Boolean
) {

    companion object {
        val INITIAL_STATE = CardDeliveryTracker(
            shouldShowCardDeliveryTrackerNotice = false
        )
    }
}
