/*
 * Lists every input the view model below accepts: triggers that load the FCC copy, button clicks,
 * and outcomes of the phone-call permission flow.
 */
package me.greenlight.credit.cancellation

sealed class CreditCancelGlAccountWithFCCWarningUserAction {
    object ViewScreen : CreditCancelGlAccountWithFCCWarningUserAction()
    object Retry : CreditCancelGlAccountWithFCCWarningUserAction()
    object ClickOk : CreditCancelGlAccountWithFCCWarningUserAction()
    object ClickCancelFccDisclaimer : CreditCancelGlAccountWithFCCWarningUserAction()
    /**
     * Carries the permission check result; granted leads to calling support, otherwise a
     * permission request.
     */
    data class CheckedPermission(val granted: Boolean) : CreditCancelGlAccountWithFCCWarningUserAction()
    object ClickCallPermissionDeniedAction : CreditCancelGlAccountWithFCCWarningUserAction()
    object ClickCallPermissionGrantedAction : CreditCancelGlAccountWithFCCWarningUserAction()
}
