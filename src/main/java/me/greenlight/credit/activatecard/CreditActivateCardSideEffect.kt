/*
 * Closed set of one-off effects for card activation: three navigation targets, a success toast
 * carrying a card number, and separate show and hide loading-toast signals.
 */
package me.greenlight.credit.activatecard

sealed class CreditActivateCardSideEffect {

    object NavigateToCardSettings : CreditActivateCardSideEffect()

    data class ShowSuccessToast(val cardNumber: String) : CreditActivateCardSideEffect()

    object ShowLoadingToast : CreditActivateCardSideEffect()

    object HideLoadingToast : CreditActivateCardSideEffect()

    object NavigateToGpayCardPrompt : CreditActivateCardSideEffect()

    object NavigateToActivationCardErrorScreen : CreditActivateCardSideEffect()
}
