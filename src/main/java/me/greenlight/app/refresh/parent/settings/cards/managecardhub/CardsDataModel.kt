/*
 * Models the closed set of states and one-off events that the card management hub can emit:
 * loading, card data, authentication progress, dialogs, toasts and errors. Because the class is
 * sealed, a `when` over it can be exhaustive, so every such match must handle any new subtype.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard
import me.greenlight.app.ui.dialog.DialogConfig

sealed class CardsDataModel {
    /**
     * The object subtypes carry no data, so each is a single shared instance compared by identity.
     */
    object Loading : CardsDataModel()

    object CardSafetyDataModel : CardsDataModel()

    data class RemindersDataModel (
        val spendingBalanceIsZero: Boolean = false,
        val existingFundingRequestId: Int = -1
    ): CardsDataModel()

    data class BiometricsEnrollment(
        val dialogConfig: DialogConfig): CardsDataModel()

    data class ToastDataModel(
        val toast: ToastMessage
    ): CardsDataModel()

    /**
     * With no arguments, showDigitalCard is true while the image URL is empty and the card is off.
     */
    data class DigitalCardDataModel(
        val showDigitalCard: Boolean = true,
        val digitalCardImageUrl: String = "",
        val isCardOn: Boolean = false) : CardsDataModel()

    /**
     * All four flags default to false, so the no-argument form has every authentication flag
     * cleared.
     */
    data class AuthenticationDataModel (
        val useBiometric: Boolean = false,
        val verifyingPassword: Boolean = false,
        val passwordVerificationPassed: Boolean = false,
        val selectedForgetPassword: Boolean = false,
    ): CardsDataModel()

    data class MessagePromptDataModel (
        val messageConfig: DialogConfig,
    ): CardsDataModel()

    /**
     * The two flags are independent, so both or neither may be true.
     */
    data class ErrorDataModel(
        val message: String,
        val isUpdateCardStatusError: Boolean,
        val isActivateCardError: Boolean): CardsDataModel()

    data class UpdateCardStatusDataModel(
        val updateStatus: Pair<Int, String>
    ): CardsDataModel()

    data class UpdateCardActionDataModel(
        val updateAction: Pair<Int, String>
    ): CardsDataModel()

    data class ManageCardDataModel(
        val screenTitle: String,
        val cardIsOn: Boolean,
        val isInstanceCardProvisioningEnabled: Boolean
    ) : CardsDataModel()

    data class ChildCardsDataModel(
        val childCards: List<ChildCard>
    ) : CardsDataModel()
}
