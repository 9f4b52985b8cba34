/*
 * Lists the one-shot navigation and toast events the card-on-the-way view model emits. The
 * deeplink variants are used when bottom navigation is enabled, and the others come after
 * ClearBackStack.
 */
package me.greenlight.credit.cardisontheway

sealed class CreditCardIsOnTheWaySideEffect {
    data class NavigateToFamilySpendingByDeeplink(val scrollToUserId: Int) : CreditCardIsOnTheWaySideEffect()
    object NavigateToCreditHomeByDeeplink : CreditCardIsOnTheWaySideEffect()
    data class NavigateToFamilySpending(val scrollToUserId: Int) : CreditCardIsOnTheWaySideEffect()
    object NavigateToCreditHome : CreditCardIsOnTheWaySideEffect()
    data class ShowToast(val message: String) : CreditCardIsOnTheWaySideEffect()
    object ClearBackStack : CreditCardIsOnTheWaySideEffect()
}
