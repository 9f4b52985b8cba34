/*
 * Defines the closed set of effects the child card management hub can request, such as navigation,
 * dialogs, toasts, authentication prompts, widget repositioning and Google Pay provisioning.
 * Variants with no data are singleton objects, and variants that need input are data classes
 * carrying it. Because the class is sealed, a `when` expression over it must cover every variant.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.view.model.ConstraintInstructions
import me.greenlight.debit.v1.management.architecturerefactor.model.DebitProvisioningRequest
import me.greenlight.platform.foundation.Toaster

/**
 * Adding a variant makes any exhaustive `when` over this type fail to compile until the new case
 * is handled.
 */
sealed class ChildCardManagementHubSideEffect {
    /**
     * Being a data class, two effects with the same url are equal, which matters if effects are
     * ever compared or deduplicated.
     */
    data class LoadDigitalCard(val url: String) : ChildCardManagementHubSideEffect()
    object AuthenticateWithBiometrics : ChildCardManagementHubSideEffect()
    object NavigateToDebitPinForm : ChildCardManagementHubSideEffect()
    object NavigateToCardDeliverTracker : ChildCardManagementHubSideEffect()
    object ShowCardSafetyFlyUp : ChildCardManagementHubSideEffect()
    object AuthenticateWithPassword : ChildCardManagementHubSideEffect()
    /**
     * This and the next variant are separate destinations, and nothing in this type chooses
     * between them.
     */
    object NavigateToSetUpDirectDeposit: ChildCardManagementHubSideEffect()
    object NavigateToLegacySetUpDirectDeposit: ChildCardManagementHubSideEffect()
    object DismissPasswordVerification : ChildCardManagementHubSideEffect()
    object ShowIncorrectPasswordAttemptError : ChildCardManagementHubSideEffect()
    object NavigateToMoveMoney : ChildCardManagementHubSideEffect()
    object NavigateToBiometricsSettings : ChildCardManagementHubSideEffect()
    object NavigateToContactSupportHelp : ChildCardManagementHubSideEffect()
    object NavigateToActiveCard : ChildCardManagementHubSideEffect()
    /**
     * The dialog's content comes entirely from the supplied config, so this variant holds no text
     * of its own.
     */
    data class ShowUnableToUnlockCardDialog(val config: DialogConfig) : ChildCardManagementHubSideEffect()
    data class ShowCardActivationRequiredDialog(val config: DialogConfig) : ChildCardManagementHubSideEffect()
    data class ShowToastMessage(val toastMessage: Toaster.ToastMessage) : ChildCardManagementHubSideEffect()
    object NavigateToLockUnlockFragment : ChildCardManagementHubSideEffect()
    /**
     * The instruction list is carried as given, and this type sets no limit on its length,
     * including empty.
     */
    data class RepositionWidgets(val instructions: List<ConstraintInstructions>) : ChildCardManagementHubSideEffect()
    data class ShowBiometricsEnrollmentDialog(val dialogConfig: DialogConfig): ChildCardManagementHubSideEffect()
    data class NavigateToAppsComponentLearnMore(val url: String) : ChildCardManagementHubSideEffect()
    data class NavigateToRequestTokenAsDefaultPaymentOption(val tokenReferenceId: String) : ChildCardManagementHubSideEffect()
    /**
     * The provisioning request travels inside the effect, while the manual variant below carries
     * no data at all.
     */
    data class NavigateToAutomaticGooglePayProvisioning(val request: DebitProvisioningRequest) : ChildCardManagementHubSideEffect()
    object NavigateToManualGooglePayProvisioning : ChildCardManagementHubSideEffect()
    /**
     * The funding request id is an Int, unlike the String identifiers used by other variants.
     */
    data class NavigateToMoveMoneyFundingRequest(val fundingRequestId: Int) : ChildCardManagementHubSideEffect()
}
