/*
 * Defines the closed set of state variants a card management hub screen can be given, one per
 * concern such as authentication, digital card, reminders, card order progress, prompts, toasts
 * and errors. Each data class carries only the fields that variant needs, and several use defaults
 * so a bare constructor call gives an "off" state. Variants without data are singleton objects. No
 * variant holds logic or refers to another.
 */
package me.greenlight.debit.v1.management.managecardhub

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.progress.StepProgressTracker
import me.greenlight.debit.v1.management.managecardhub.model.ChildCard
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.ToastMessage

/**
 * Sealed, so every subclass is declared here and a `when` over a CardsDataModel can be exhaustive
 * without an else branch.
 */
sealed class CardsDataModel {
    /**
     * All four flags default to false, so AuthenticationDataModel() describes a state with no
     * biometric use, no verification running and nothing passed.
     */
    data class AuthenticationDataModel(
        val useBiometric: Boolean = false,
        val verifyingPassword: Boolean = false,
        val passwordVerificationPassed: Boolean = false,
        val selectedForgetPassword: Boolean = false
    ) : CardsDataModel()

    data class ChildCardsDataModel(
        val childCards: List<ChildCard>
    ) : CardsDataModel()

    data class GPayDataModel(
        val shouldShowGPay: Boolean = false
    ) : CardsDataModel()

    data class DigitalCardDataModel(
        val loadDigitalCard: Boolean = false,
        val showDigitalCard: Boolean = false,
        val digitalCardImageUrl: String = "",
        val isCardOn: Boolean = false
    ) : CardsDataModel()

    /**
     * existingFundingRequestId is a non-null Int whose default is -1, so readers compare against
     * that value rather than null-checking.
     */
    data class RemindersDataModel(
        val spendingBalanceIsZero: Boolean = false,
        val existingFundingRequestId: Int = -1,
        val hasOnlyUnverifiedFundingSource: Boolean = false,
        val pendingVerificationInfo: PendingVerificationInfo? = null
    ) : CardsDataModel()

    /**
     * Defaults to true, so Loading() alone means loading has started, and stopping it needs an
     * explicit false.
     */
    data class Loading(
        val isLoading: Boolean = true
    ) : CardsDataModel()

    data class BiometricsEnrollment(val dialogConfig: DialogConfig) : CardsDataModel()

    data class ManageCardDataModel(
        val screenTitle: String,
        val cardIsOn: Boolean,
        val isInstanceCardProvisioningEnabled: Boolean,
        val isServicesOnline: Boolean,
        val isDigitalCardEligible: Boolean
    ) : CardsDataModel()

    data class ToastDataModel(val toast: ToastMessage) : CardsDataModel()

    /**
     * These objects carry no fields, so each is a single shared instance and compares equal only
     * to itself.
     */
    object CardSafetyDataModel : CardsDataModel()

    object ActivateCardTileDataModel : CardsDataModel()

    object CardDeliveryStatusDataModel : CardsDataModel()

    /**
     * Nothing here checks completedStep against stepDescriptions.size; callers keep them
     * consistent.
     */
    data class CardOrderStatusDataModel(
        val completedStep: Int,
        val stepDescriptions: List<StepProgressTracker.StepDescriptions>,
        val canActivateCard: Boolean
    ) : CardsDataModel()

    data class CardOrderStatusErrorDataModel(
        val title: String,
        val subtitle: String
    ) : CardsDataModel()

    data class MessagePromptDataModel(val messageConfig: DialogConfig) : CardsDataModel()

    data class UpdateCardStatusDataModel(val isCardLocked: Boolean) : CardsDataModel()

    data class ShowLockOrUnlockCardPromptDataModel(
        val promptMessage: String,
        val isLockingCard: Boolean,
        val isCardManagementHubEnhancementsEnabled: Boolean
    ) : CardsDataModel()

    data class ReplaceCardEligibilityDataModel(val infoDialogConfig: InfoDialogConfig) : CardsDataModel()

    /**
     * isActivateCardError lets one error type cover both card activation failures and other
     * failures.
     */
    data class ErrorDataModel(
        val message: String,
        val isActivateCardError: Boolean
    ) : CardsDataModel()
}
