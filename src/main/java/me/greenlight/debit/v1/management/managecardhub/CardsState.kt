/*
 * Defines the closed set of states for the card screens, each a BaseState subclass. Cases without
 * data are singleton objects, and cases with data are data classes carrying the values a consumer
 * needs. Because the hierarchy is sealed, a `when` over a CardsState can list every case and needs
 * no else branch. OrderNewCustomCardClicked is a nested sealed group, so its two cases can be
 * matched together or one by one.
 */
package me.greenlight.debit.v1.management.managecardhub

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.progress.StepProgressTracker
import me.greenlight.debit.v1.management.managecardhub.model.ChildCard
import me.greenlight.debit.v1.management.managecardhub.utils.AuthenticationTarget
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Every subclass must be declared in this file, so adding a case makes each exhaustive `when`
 * without an else branch fail to compile until it handles the new case.
 */
sealed class CardsState : BaseState() {
    /**
     * Each object case has exactly one instance and carries no fields, so `==` and `is` checks on
     * it give the same result.
     */
    object Loading : CardsState()
    object Navigated : CardsState()
    object NavigateBack : CardsState()
    object NavigateToDebitPinChangeForm : CardsState()
    object NavigateToLockCard : CardsState()
    object NavigateToActivateCard : CardsState()
    /**
     * Data classes compare by their constructor fields, so two NavigateToManageCard values with
     * equal ChildCard values are equal under `==`.
     */
    data class NavigateToManageCard(val childCard : ChildCard) : CardsState()
    data class Error(val toastMessage: ToastMessage): CardsState()
    data class PasswordEmailSent(val toastMessage: ToastMessage): CardsState()
    data class ShowLockOrUnlockPrompt(val promptMessage: String, val isLockingCard: Boolean, val isCardManagementHubEnhancementsEnabled: Boolean): CardsState()
    data class EnrollBiometrics(val dialogConfig: DialogConfig): CardsState()
    /**
     * The card value is nullable and has no default, so callers must pass null explicitly when
     * there is no card data.
     */
    data class AddCardToGoogleWallet(val opaquePaymentCard: String?): CardsState()
    data class ShowCallCustomerServicePrompt(val messageConfig: DialogConfig): CardsState()
    data class GooglePayState(val shouldShowGPay: Boolean): CardsState()
    data class PasswordVerified(val verificationPassed: Boolean): CardsState()
    /**
     * pendingVerificationInfo defaults to null, so a caller that passes only the Boolean gets a
     * state with no verification details.
     */
    data class HasUnverifiedFundingSourceChecked(val hasOnlyUnverifiedFundingSource: Boolean, val pendingVerificationInfo: PendingVerificationInfo? = null): CardsState()
    data class SpendingBalanceChecked(val balanceIsZero: Boolean, val existingFundingRequestId: Int): CardsState()
    data class CardsStarted(val childCardList: List<ChildCard>): CardsState()
    data class LoadDigitalCard(val url: String): CardsState()
    data class DigitalCardLoadedConfirmed(val loaded: Boolean, val toastMessage: ToastMessage? = null): CardsState()
    /**
     * Nothing here checks completedStep against the size of stepDescriptions; any range is up to
     * the code that builds and reads this state.
     */
    data class CardOrderStatusStarted(val completedStep: Int,
                                      val stepDescriptions: List<StepProgressTracker.StepDescriptions>,
                                      val canActivateCard: Boolean): CardsState()

    data class CardOrderStatusError(val title: String, val subtitle: String): CardsState()

    /**
     * With the defaults, a caller passing only the first four values gets isServicesOnline = true
     * and isDigitalCardEligible = false.
     */
    data class ManageCardStarted(val screenTitle: String,
                                 val cardIsOn: Boolean,
                                 val isInstantCardProvisioningEnabled: Boolean,
                                 val cardIsActive: Boolean,
                                 val isServicesOnline: Boolean = true,
                                 val isDigitalCardEligible: Boolean = false): CardsState()
    data class AuthenticationRequired(
        val useBiometric: Boolean,
        val authenticationTarget: AuthenticationTarget
    ): CardsState()

    data class CardStatusUpdated(val isCardLocked: Boolean): CardsState()
    /**
     * isActivateCardError defaults to false, so only callers that set it mark the dialog as an
     * activation error.
     */
    data class ShowErrorDialog(
        val message: String,
        val isActivateCardError: Boolean = false
    ): CardsState()
    data class NavigateToRequestTokenAsDefaultPaymentOption(val tokenReferenceId: String): CardsState()
    data class ShowReplaceCardIneligibilityDialog(val infoDialogConfig: InfoDialogConfig): CardsState()
    /**
     * These cases are still CardsState values, so an exhaustive `when` can handle
     * OrderNewCustomCardClicked as one branch or match OpenAddPhotoFragment and
     * OpenCustomCardPromoFragment separately.
     */
    sealed class OrderNewCustomCardClicked: CardsState() {
        data class OpenAddPhotoFragment(val child: ActiveChild): OrderNewCustomCardClicked()
        object OpenCustomCardPromoFragment: OrderNewCustomCardClicked()
    }
    object Noop: CardsState()
    object ReplaceCardClicked: CardsState()
    object AddMoneyClicked: CardsState()
    object OpenDirectDeposit: CardsState()
    object OpenLegacyDirectDeposit: CardsState()
    object LearnMoreClicked: CardsState()
    object ActivateNewCardClicked: CardsState()
    object RetryLoadDigitalCard: CardsState()
    object ShowDigitalCard: CardsState()
    object HideDigitalCard: CardsState()
    object ShowActivateCardTile: CardsState()
    object ViewStatusCardViewClicked: CardsState()
    object ShowViewCardStatusCardView: CardsState()
    object ShowCardSafetyFlyUp: CardsState()
    object ContactSupportClicked: CardsState()
}
