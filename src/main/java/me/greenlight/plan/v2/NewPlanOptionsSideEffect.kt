/*
 * Lists the one-shot effects the plan options screen reacts to. These cover dialogs, starting the
 * cancellation flow, opening URLs, phone-permission checks, support calls, errors and a no-op.
 */
package me.greenlight.plan.v2

sealed class NewPlanOptionsSideEffect {
    object Noop : NewPlanOptionsSideEffect()
    data class Error(val error: Throwable) : NewPlanOptionsSideEffect()
    object StartCancelSubscriptionFlow : NewPlanOptionsSideEffect()
    object ShowCreditCustomerCloseAccountDialog : NewPlanOptionsSideEffect()
    object ShowPendingPlanChangeDialog : NewPlanOptionsSideEffect()
    object CheckPhoneCallPermission : NewPlanOptionsSideEffect()
    object OpenHelpUrl : NewPlanOptionsSideEffect()
    object OpenTSwiftUrl : NewPlanOptionsSideEffect()
    /**
     * Tells the view whether to show or hide the TSwift card.
     */
    data class ToggleTSwiftViewVisibility(val isTSwiftCardVisible: Boolean) : NewPlanOptionsSideEffect()
    object ShowPhoneCallPermissionDeniedError : NewPlanOptionsSideEffect()
    object CallCustomerSupport : NewPlanOptionsSideEffect()
}
