/*
 * Defines the closed set of user actions and events for the child card management hub, so a `when`
 * over them can be exhaustive. Actions with no data are singleton objects, and actions that carry
 * a value are data classes.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

sealed class ChildCardManagementHubUserAction {
    object Start : ChildCardManagementHubUserAction()
    object ClickForgotPassword : ChildCardManagementHubUserAction()
    object ClickPasswordAuthentication : ChildCardManagementHubUserAction()
    /**
     * Carries the typed password text as given; being a data class, two actions with the same
     * input compare equal.
     */
    data class ClickVerifyPassword(val input: String) : ChildCardManagementHubUserAction()
    data class ClickPaymentAppsComponentLearnMore(val url: String) : ChildCardManagementHubUserAction()
    object NavigateToActiveCard : ChildCardManagementHubUserAction()
    object ClickMissingContactNoticeDismiss : ChildCardManagementHubUserAction()
    object ClickDebitPinSetUp : ChildCardManagementHubUserAction()
    object ClickBiometricsEnrollment : ChildCardManagementHubUserAction()
    object ClickDirectDepositSetUp : ChildCardManagementHubUserAction()
    object ClickCardDeliveryTracker : ChildCardManagementHubUserAction()
    object ClickAddToGooglePay : ChildCardManagementHubUserAction()
    object ClickLockUnlockToggle : ChildCardManagementHubUserAction()
    object ClickDigitalCardInformationButton : ChildCardManagementHubUserAction()
    object ClickActivateCard : ChildCardManagementHubUserAction()
    object ClickFundingNoticeAddMoney : ChildCardManagementHubUserAction()
    object ClickServiceUnavailableContactSupport : ChildCardManagementHubUserAction()
    /**
     * Reports the outcome of loading the digital card image, true when it loaded and false when it
     * failed.
     */
    data class OnDigitalCardImageLoadEvent(val isSuccessful: Boolean) : ChildCardManagementHubUserAction()
}
