/*
 * Lists the one-off results the router's view model can emit. Five name a credit screen to open,
 * and PopBackstack closes the router.
 */
package me.greenlight.credit.router

sealed class CreditRouterSideEffect {
    object NavigateToCreditApplication : CreditRouterSideEffect()
    object NavigateToDelayedApplicationReview : CreditRouterSideEffect()
    object NavigateToApplicationApproved : CreditRouterSideEffect()
    object NavigateToApplicationRejected : CreditRouterSideEffect()
    object NavigateToCreditHome : CreditRouterSideEffect()
    object PopBackstack : CreditRouterSideEffect()
}
