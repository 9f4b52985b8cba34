/*
 * Turns each incoming CardsState into events on the screen's CardsUiModel. Each handled state
 * pushes one or more data models into the model's PublishSubjects. States that change remembered
 * values also return a new copy of the model. A data class copy keeps the same property
 * references, so the copy and the previous model share every subject, and emitting on either one
 * reaches the same subscribers. Values stored on the model, such as the digital card URL, let
 * later states like retry and show reuse data that they do not carry themselves.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.functions.BiFunction

/**
 * Has the shape of an RxJava accumulator, (previous model, state) -> next model. It keeps no state
 * of its own, so anything a later call needs must be carried in the returned model.
 */
internal class CardsReducer: BiFunction<CardsUiModel, CardsState, CardsUiModel> {

    override fun apply(previousModel: CardsUiModel, state: CardsState): CardsUiModel {
        // Starts as the previous instance. Branches that only emit leave it alone, so the very
        // same object is returned and no remembered value changes.
        var model = previousModel

        when (state) {
            is CardsState.CardsStarted -> previousModel.childCards.onNext(
                CardsDataModel.ChildCardsDataModel(
                    childCards = state.childCardList
                )
            )
            is CardsState.ManageCardStarted -> {
                // Copied before emitting so the returned model already holds the new flag.
                model = previousModel.copy(
                    cardIsActive = state.cardIsActive
                )
                model.manageCard.onNext(
                    CardsDataModel.ManageCardDataModel(
                        screenTitle = state.screenTitle,
                        cardIsOn = state.cardIsOn,
                        isInstanceCardProvisioningEnabled = state.isInstantCardProvisioningEnabled,
                        isServicesOnline = state.isServicesOnline,
                        isDigitalCardEligible = state.isDigitalCardEligible
                    )
                )
            }
            is CardsState.GooglePayState -> {
                // A pure pass-through, like the prompt, customer service and error-dialog branches
                // below. Nothing is stored, so previousModel itself is returned.
                previousModel.googlePay.onNext(
                    CardsDataModel.GPayDataModel(shouldShowGPay = state.shouldShowGPay)
                )
            }
            is CardsState.ShowLockOrUnlockPrompt -> {
                previousModel.showLockOrUnlockCardPrompt.onNext(
                    CardsDataModel.ShowLockOrUnlockCardPromptDataModel(
                        promptMessage = state.promptMessage,
                        isLockingCard = state.isLockingCard,
                        isCardManagementHubEnhancementsEnabled = state.isCardManagementHubEnhancementsEnabled
                    )
                )
            }
            is CardsState.CardStatusUpdated -> {
                // copy() with no arguments gives an equal new instance that shares all subjects.
                // The model's stored isCardLocked is left as it was, and the new lock state
                // reaches subscribers only through updateCardStatus.
                model = previousModel.copy()
                model.updateCardStatus.onNext(
                    CardsDataModel.UpdateCardStatusDataModel(isCardLocked = state.isCardLocked)
                )
            }
            is CardsState.ShowCallCustomerServicePrompt -> {
                previousModel.promptMessage.onNext(
                    CardsDataModel.MessagePromptDataModel(messageConfig = state.messageConfig)
                )
            }
            is CardsState.ShowErrorDialog -> {
                previousModel.error.onNext(
                    CardsDataModel.ErrorDataModel(
                        message = state.message,
                        isActivateCardError = state.isActivateCardError
                    )
                )
            }
            is CardsState.AuthenticationRequired -> {
                // Remembers the target on the model, because the AuthenticationDataModel emitted
                // here carries only useBiometric.
                model = previousModel.copy(
                    authenticationTarget = state.authenticationTarget
                )
                model.authentication.onNext(
                    CardsDataModel.AuthenticationDataModel(
                        useBiometric = state.useBiometric
                    )
                )
            }
            is CardsState.PasswordVerified -> {
                // Reports the password result on the same authentication subject that
                // AuthenticationRequired uses, with verifyingPassword = true. The stored
                // authenticationTarget is left as it was.
                previousModel.authentication.onNext(
                    CardsDataModel.AuthenticationDataModel(
                        verifyingPassword = true,
                        passwordVerificationPassed = state.verificationPassed
                    )
                )
            }
            is CardsState.LoadDigitalCard -> {
                // Saves the URL so that RetryLoadDigitalCard and ShowDigitalCard, which carry no
                // URL, can send it again.
                model = previousModel.copy(
                    digitalCardImageUrl = state.url
                )
                model.digitalCard.onNext(
                    CardsDataModel.DigitalCardDataModel(
                        loadDigitalCard = true,
                        digitalCardImageUrl = state.url
                    )
                )
            }
            is CardsState.DigitalCardLoadedConfirmed -> {
                // cardShown is just state.loaded, so both flags always end up equal after this
                // state. For example, loaded = false marks the information hidden and the card not
                // loaded, then emits showDigitalCard = false.
                val cardShown = state.loaded
                model = previousModel.copy(
                    isDigitalCardInformationVisible = state.loaded,
                    isDigitalCardLoaded = cardShown
                )
                model.digitalCard.onNext(
                    CardsDataModel.DigitalCardDataModel(
                        showDigitalCard = state.loaded
                    )
                )
                // The toast is optional: with a null message, only the digitalCard emission
                // happens.
                if (state.toastMessage != null) {
                    model.toast.onNext(
                        CardsDataModel.ToastDataModel(
                            toast = state.toastMessage
                        )
                    )
                }
            }
            is CardsState.RetryLoadDigitalCard -> {
                // Retries with the URL last stored by LoadDigitalCard. If none has arrived yet,
                // the model's initial URL value is sent.
                model = previousModel.copy()
                model.digitalCard.onNext(
                    CardsDataModel.DigitalCardDataModel(
                        loadDigitalCard = true,
                        digitalCardImageUrl = model.digitalCardImageUrl
                    )
                )
            }
            is CardsState.ShowDigitalCard -> {
                // Visibility is recorded on the model, and the stored URL is sent with the show
                // request, so subscribers do not need to keep it.
                model = previousModel.copy(isDigitalCardInformationVisible = true)
                model.digitalCard.onNext(
                    CardsDataModel.DigitalCardDataModel(
                        showDigitalCard = true,
                        digitalCardImageUrl = model.digitalCardImageUrl
                    )
                )
            }
            is CardsState.HideDigitalCard -> {
                // Hiding sends no URL. The stored URL stays on the model for a later
                // ShowDigitalCard.
                model = previousModel.copy(isDigitalCardInformationVisible = false)
                model.digitalCard.onNext(
                    CardsDataModel.DigitalCardDataModel(
                        showDigitalCard = false
                    )
                )
            }
            is CardsState.PasswordEmailSent -> {
                // Emits two events in order: the authentication update first, then the toast
                // carried by the state.
                previousModel.authentication.onNext(
                    CardsDataModel.AuthenticationDataModel(
                        verifyingPassword = true,
                        selectedForgetPassword = true
                    )
                )
                previousModel.toast.onNext(
                    CardsDataModel.ToastDataModel(
                        toast = state.toastMessage
                    )
                )
            }
            is CardsState.EnrollBiometrics -> {
                previousModel.authenticationEnrollment.onNext(
                    CardsDataModel.BiometricsEnrollment(state.dialogConfig)
                )
            }
            is CardsState.SpendingBalanceChecked -> {
                // Keeps pendingVerificationInfo, so info stored by
                // HasUnverifiedFundingSourceChecked survives whichever state arrives first.
                model = previousModel.copy(
                    existingFundingRequestId = state.existingFundingRequestId,
                    pendingFundingVerificationInfo = previousModel.pendingFundingVerificationInfo
                )
                // Only the balance fields are filled in here. The RemindersDataModel from
                // HasUnverifiedFundingSourceChecked is a separate emission, so subscribers receive
                // each check on its own.
                model.reminders.onNext(
                    CardsDataModel.RemindersDataModel(
                        spendingBalanceIsZero = state.balanceIsZero,
                        existingFundingRequestId = state.existingFundingRequestId
                    )
                )
            }
            is CardsState.HasUnverifiedFundingSourceChecked -> {
                // Sets the info that SpendingBalanceChecked keeps; the order of these two states
                // does not change what remains.
                model = previousModel.copy(
                    pendingFundingVerificationInfo = state.pendingVerificationInfo
                )
                model.reminders.onNext(
                    CardsDataModel.RemindersDataModel(
                        hasOnlyUnverifiedFundingSource = state.hasOnlyUnverifiedFundingSource,
                        pendingVerificationInfo = state.pendingVerificationInfo
                    )
                )
            }
            is CardsState.ShowCardSafetyFlyUp -> {
                // This data model and the two tile models below are passed as a single value with
                // no arguments, so these events carry no data beyond the fact that they fired.
                previousModel.cardSafety.onNext(
                    CardsDataModel.CardSafetyDataModel
                )
            }
            is CardsState.ShowViewCardStatusCardView -> {
                previousModel.cardDeliveryStatus.onNext(
                    CardsDataModel.CardDeliveryStatusDataModel
                )
            }
            is CardsState.ShowActivateCardTile -> {
                previousModel.activateCardTile.onNext(
                    CardsDataModel.ActivateCardTileDataModel
                )
            }
            is CardsState.Error -> {
                // Loading is switched off before the toast, so a failure ends the loading
                // indicator started by CardsState.Loading.
                previousModel.loading.onNext(CardsDataModel.Loading(isLoading = false))
                previousModel.toast.onNext(
                    CardsDataModel.ToastDataModel(
                        toast = state.toastMessage
                    )
                )
            }
            is CardsState.Loading -> {
                // Uses Loading's default arguments, while every other branch that touches loading
                // passes isLoading = false explicitly.
                previousModel.loading.onNext(CardsDataModel.Loading())
            }
            is CardsState.ShowReplaceCardIneligibilityDialog -> {
                // Stops loading before the ineligibility dialog config is emitted.
                previousModel.loading.onNext(CardsDataModel.Loading(isLoading = false))
                previousModel.replaceCardEligibility.onNext(
                    CardsDataModel.ReplaceCardEligibilityDataModel(
                        infoDialogConfig = state.infoDialogConfig
                    )
                )
            }
            is CardsState.CardOrderStatusStarted -> {
                // Clears the flag set by CardOrderStatusError, so the model reflects only the
                // latest order-status outcome.
                model = previousModel.copy(
                    isCardOrderStatusError = false
                )
                model.loading.onNext(CardsDataModel.Loading(isLoading = false))
                model.cardOrderStatus.onNext(
                    CardsDataModel.CardOrderStatusDataModel(
                        completedStep = state.completedStep,
                        stepDescriptions = state.stepDescriptions,
                        canActivateCard = state.canActivateCard
                    )
                )
            }
            is CardsState.CardOrderStatusError -> {
                // Sets the flag that CardOrderStatusStarted clears. As in that branch, loading
                // stops before the content is emitted.
                model = previousModel.copy(
                    isCardOrderStatusError = true
                )
                model.loading.onNext(CardsDataModel.Loading(isLoading = false))
                model.cardOrderStatusError.onNext(
                    CardsDataModel.CardOrderStatusErrorDataModel(
                        title = state.title,
                        subtitle = state.subtitle
                    )
                )
            }
            else -> Unit
        }

        // Any state not matched above falls to the else branch, which emits nothing, so
        // previousModel is returned unchanged.
        return model
    }
}
