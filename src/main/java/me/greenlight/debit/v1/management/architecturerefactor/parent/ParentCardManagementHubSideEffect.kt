/*
 * Declares every one-shot effect the parent card management hub can ask its view to perform:
 * navigation, dialogs, toasts, authentication prompts, toolbar setup and widget repositioning.
 * Objects name effects that need no input, while data classes carry the values the effect needs.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.model.ConstraintInstructions
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Being sealed, a when over this type can list every subclass without an else branch, so adding a
 * subclass breaks such when expressions until they handle it.
 */
sealed class ParentCardManagementHubSideEffect {
    data class ConfigureToolBar(val title: String, val photoUrl: String) : ParentCardManagementHubSideEffect()
    /**
     * Each object is a single shared instance with no payload, so all emissions of it are equal
     * and carry nothing beyond their type.
     */
    object NavigateToLockUnlockFragment : ParentCardManagementHubSideEffect()
    data class LoadDigitalCard(val url: String) : ParentCardManagementHubSideEffect()
    /**
     * Holds the layout constraints to apply as a list, which may be empty.
     */
    data class RepositionWidgets(val instructions: List<ConstraintInstructions>) : ParentCardManagementHubSideEffect()
    object NavigateToMoveMoney : ParentCardManagementHubSideEffect()
    object NavigateToSetUpDirectDeposit : ParentCardManagementHubSideEffect()
    object NavigateToCardDeliverTracker : ParentCardManagementHubSideEffect()
    object NavigateToActiveCard : ParentCardManagementHubSideEffect()
    object NavigateToBiometricsSettings : ParentCardManagementHubSideEffect()
    object NavigateToCustomCardSplash : ParentCardManagementHubSideEffect()
    object NavigateToCustomCardAddPhoto : ParentCardManagementHubSideEffect()
    object NavigateToLegacySetUpDirectDeposit : ParentCardManagementHubSideEffect()
    object NavigateToDebitPinForm : ParentCardManagementHubSideEffect()
    object NavigateToReplaceCard : ParentCardManagementHubSideEffect()
    object NavigateToReplaceCardHelpForm : ParentCardManagementHubSideEffect()
    data class NavigateToMoveMoneyFundingRequest(val fundingRequestId: Int) : ParentCardManagementHubSideEffect()
    /**
     * This and NavigateToVerifyACH carry the same FundingAccountItem field, so only the subclass
     * chosen decides which verification path the item takes.
     */
    data class NavigateToVerifyDebit(val fundingAccountItem: FundingAccountItem) : ParentCardManagementHubSideEffect()
    data class NavigateToVerifyACH(val fundingAccountItem: FundingAccountItem) : ParentCardManagementHubSideEffect()
    /**
     * Takes an InfoDialogConfig, unlike the other dialog effects here, which take a DialogConfig.
     */
    data class ShowReplaceCardIneligibilityDialog(val infoDialogConfig: InfoDialogConfig) : ParentCardManagementHubSideEffect()
    object DismissPasswordVerification : ParentCardManagementHubSideEffect()
    object NavigateToContactSupportHelp : ParentCardManagementHubSideEffect()
    data class ShowUnableToUnlockCardDialog(val config: DialogConfig) : ParentCardManagementHubSideEffect()
    object ShowIncorrectPasswordAttemptError : ParentCardManagementHubSideEffect()
    object AuthenticateWithBiometrics : ParentCardManagementHubSideEffect()
    object AuthenticateWithPassword : ParentCardManagementHubSideEffect()
    /**
     * Data classes compare by their fields, so two ShowToastMessage effects built from equal
     * messages are equal.
     */
    data class ShowToastMessage(val toastMessage: Toaster.ToastMessage) : ParentCardManagementHubSideEffect()
    data class ShowCardActivationRequiredDialog(val config: DialogConfig) : ParentCardManagementHubSideEffect()
    data class ShowBiometricsEnrollmentDialog(val dialogConfig: DialogConfig) : ParentCardManagementHubSideEffect()
}
