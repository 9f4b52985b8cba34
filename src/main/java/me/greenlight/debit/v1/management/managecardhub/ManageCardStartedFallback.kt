/*
 * When loading fails, builds a ManageCardStarted state from the title and card flags given at
 * construction. It reports both instant provisioning and digital card eligibility as false.
 */
package me.greenlight.debit.v1.management.managecardhub

class ManageCardStartedFallback(
    private val screenTitle: String,
    private val cardIsOn: Boolean,
    private val cardIsActive: Boolean
) : (Throwable) -> CardsState {
    override fun invoke(error: Throwable): CardsState {
        return CardsState.ManageCardStarted(
            screenTitle = screenTitle,
            cardIsOn = cardIsOn,
            isInstantCardProvisioningEnabled = false,
            cardIsActive = cardIsActive,
            isDigitalCardEligible = false
        )
    }
}
