/*
 * Folds each incoming CardsState into the card-management UI model. Most states make no new model:
 * they push a matching CardsDataModel onto one of the previous model's streams with onNext. Only
 * the digital-card and spending-balance states copy the model to record a changed field, and they
 * then emit from the copy's stream. The result is the model to pass in as previousModel with the
 * next state, so values stored by copying carry forward from one state to the next.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import io.reactivex.functions.BiFunction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.AuthenticationDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.BiometricsEnrollment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.CardSafetyDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.ChildCardsDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.DigitalCardDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.ErrorDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.ManageCardDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.MessagePromptDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.RemindersDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.ToastDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.UpdateCardActionDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel.UpdateCardStatusDataModel

/**
 * Implements RxJava's BiFunction so it can serve as the accumulator that combines the current
 * model with each new state.
 */
class CardsReducer : BiFunction<CardsUiModel, CardsState, CardsUiModel> {

    /**
     * Emits at most two data models per call and returns either previousModel itself or one copy
     * of it with changed fields.
     */
    override fun apply(previousModel: CardsUiModel, state: CardsState): CardsUiModel {
        // Stays previousModel unless a branch needs to record data for later states, so most
        // branches return the same instance.
        var newModel: CardsUiModel = previousModel

        when (state) {
            is CardsState.CardsStarted -> {
                previousModel.childCards.onNext(ChildCardsDataModel(state.childCardList))
            }
            is CardsState.ManageCardStarted -> {
                previousModel.manageCard.onNext(
                    ManageCardDataModel(
                        state.screenTitle,
                        state.cardIsOn,
                        state.isInstanceCardProvisioningEnabled
                    )
                )
            }
            is CardsState.CardStatusToggleClicked.ShowTurnCardOnDialog -> {
                // Both toggle dialogs emit the same data model type, and the carried updateAction
                // tells the subscriber which dialog applies.
                previousModel.updateCardAction.onNext(UpdateCardActionDataModel(state.updateAction))
            }
            is CardsState.CardStatusToggleClicked.ShowTurnCardOffDialog -> {
                previousModel.updateCardAction.onNext(UpdateCardActionDataModel(state.updateAction))
            }
            is CardsState.CardStatusUpdated -> {
                previousModel.updateCardStatus.onNext(UpdateCardStatusDataModel(state.update))
            }
            is CardsState.ShowCallCustomerServicePrompt -> {
                previousModel.promptMessage.onNext(MessagePromptDataModel(state.messageConfig))
            }
            is CardsState.ShowErrorDialog -> {
                // The two flags let the subscriber tell a failed status update from a failed
                // activation, or from neither when both are false.
                previousModel.error.onNext(
                    ErrorDataModel(
                        state.message,
                        state.isUpdateCardStatusError,
                        state.isActivateCardError
                    )
                )
            }
            is CardsState.AuthenticationRequired -> {
                previousModel.authentication.onNext(AuthenticationDataModel(useBiometric = state.useBiometric))
            }
            is CardsState.DigitalCardFetched -> {
                // Saving the URL in the model lets a later ShowDigitalCard re-show the image
                // without another fetch.
                newModel = previousModel.copy(digitalCardImageUrl = state.url, isDigitalCardInformationVisible = true)
                newModel.digitalCard.onNext(DigitalCardDataModel(digitalCardImageUrl = state.url))
            }
            is CardsState.PasswordVerified -> {
                previousModel.authentication.onNext(AuthenticationDataModel(verifyingPassword = true, passwordVerificationPassed = state.verificationPassed))
            }
            is CardsState.ShowDigitalCard -> {
                newModel = previousModel.copy(isDigitalCardInformationVisible = true)
                // The URL comes from the model, not the state. For example, after
                // DigitalCardFetched with url U and then HideDigitalCard, this emits
                // showDigitalCard true with U.
                newModel.digitalCard.onNext(DigitalCardDataModel(showDigitalCard = true, digitalCardImageUrl = newModel.digitalCardImageUrl))
            }
            is CardsState.HideDigitalCard -> {
                newModel = previousModel.copy(isDigitalCardInformationVisible = false)
                // Only the emitted data model omits the URL. digitalCardImageUrl stays in the
                // returned model for the next ShowDigitalCard.
                newModel.digitalCard.onNext(DigitalCardDataModel(showDigitalCard = false))
            }
            is CardsState.PasswordEmailSent -> {
                // The authentication update is emitted before the toast, so subscribers see the
                // forgot-password flag first.
                previousModel.authentication.onNext(AuthenticationDataModel(verifyingPassword = true, selectedForgetPassword = true))
                previousModel.toast.onNext(ToastDataModel(state.toastMessage))
            }
            is CardsState.EnrollBiometrics -> {
                previousModel.authenticationEnrollment.onNext(BiometricsEnrollment(state.dialogConfig))
            }
            is CardsState.SpendingBalanceChecked -> {
                // The request id is kept in the model while the reminders stream also gets it
                // along with whether the balance is zero.
                newModel = previousModel.copy(existingFundingRequestId = state.existingFundingRequestId)
                newModel.reminders.onNext(RemindersDataModel(state.balanceIsZero, state.existingFundingRequestId))
            }
            is CardsState.ShowCardSafetyFlyUp ->
                previousModel.cardSafety.onNext(CardSafetyDataModel)

            is CardsState.Error ->
                previousModel.toast.onNext(ToastDataModel(state.toastMessage))
            is CardsState.Loading -> previousModel.loading.onNext(CardsDataModel.Loading)
            else -> {}
        }
        // States without a branch reach this line with no emission and return previousModel
        // unchanged.
        return newModel
    }
}
