/*
 * Closed set of user and lifecycle events the parent card management hub can receive. Because the
 * class is sealed, a when expression over it can cover every case without an else branch, and
 * adding a case makes each such expression fail to compile until it handles the new one. Most
 * cases are payload-free singletons; only two carry data.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent

sealed class ParentCardManagementHubUserAction {
    object Start : ParentCardManagementHubUserAction()
    object ClickCardDeliveryTracker : ParentCardManagementHubUserAction()
    object ClickCustomCard : ParentCardManagementHubUserAction()
    object ClickDigitalCardInformationButton : ParentCardManagementHubUserAction()
    /**
     * Carries whether the digital card image load succeeded.
     */
    data class OnDigitalCardImageLoadEvent(val isSuccessful: Boolean) :
        ParentCardManagementHubUserAction()

    object ClickForgotPassword : ParentCardManagementHubUserAction()

    /**
     * Holds the password text entered for verification.
     */
    data class ClickVerifyPassword(
        val input: String
    ) : ParentCardManagementHubUserAction()

    object ClickPasswordAuthentication : ParentCardManagementHubUserAction()
    object ClickLockUnlockToggle :
        ParentCardManagementHubUserAction()

    object ClickFundingNoticeAddMoney : ParentCardManagementHubUserAction()
    object ClickReplaceCard : ParentCardManagementHubUserAction()
    object ClickReplaceCardIneligibleLearnMore : ParentCardManagementHubUserAction()
    object ClickDirectDepositSetUp : ParentCardManagementHubUserAction()
    object ClickDebitPinSetUp : ParentCardManagementHubUserAction()
    object ClickBiometricsEnrollment :
        ParentCardManagementHubUserAction()
    object ClickServiceUnavailableContactSupport : ParentCardManagementHubUserAction()
    object ClickActivateCard :
        ParentCardManagementHubUserAction()

    object NavigateToActiveCard : ParentCardManagementHubUserAction()
}
