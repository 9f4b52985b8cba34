/*
 * One-off events for the cancellation flow, kept in a sealed hierarchy so a when over them can be
 * exhaustive; singletons carry no data, while two cases carry a phone number or a message.
 */
package me.greenlight.credit.cancellation

sealed class CreditCancelGlAccountWithFCCWarningSideEffect {
    object RequestCallPermission : CreditCancelGlAccountWithFCCWarningSideEffect()
    object ShowActionCallPermissionError : CreditCancelGlAccountWithFCCWarningSideEffect()
    data class CallCustomerSupport(val phoneNumber: String) : CreditCancelGlAccountWithFCCWarningSideEffect()
    object NavigateToParentDashboard : CreditCancelGlAccountWithFCCWarningSideEffect()
    object CheckActionCallPermissions : CreditCancelGlAccountWithFCCWarningSideEffect()
    data class ShowInitialToast(val message: String) : CreditCancelGlAccountWithFCCWarningSideEffect()
}
