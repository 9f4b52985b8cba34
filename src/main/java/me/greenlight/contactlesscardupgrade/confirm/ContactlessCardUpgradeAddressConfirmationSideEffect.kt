/*
 * One-off navigation and dialog events that the address confirmation view model emits in reply to
 * user actions or to an order result.
 */
package me.greenlight.contactlesscardupgrade.confirm

sealed class ContactlessCardUpgradeAddressConfirmationSideEffect {

    /**
     * Carries the order response's delivery message on to the next screen.
     */
    data class NavigateToCardsAreOnTheWayScreen(
        val deliveryMessage: String
    ) : ContactlessCardUpgradeAddressConfirmationSideEffect()

    object NavigateToChangeAddress : ContactlessCardUpgradeAddressConfirmationSideEffect()

    object NavigateToDashboard : ContactlessCardUpgradeAddressConfirmationSideEffect()

    object ShowDismissDialog : ContactlessCardUpgradeAddressConfirmationSideEffect()
}
