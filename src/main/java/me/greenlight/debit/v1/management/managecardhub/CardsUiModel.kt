/*
 * Holds the card management state as a data class: one PublishSubject per kind of event, plus
 * plain values that must outlive a single event. CardsReducer pushes events into the subjects and
 * copies the class to change the plain values. copy keeps the same subject objects, so
 * subscriptions made on one instance keep working on its copies. A PublishSubject replays nothing,
 * so subscribers must attach before the reducer emits or they miss those events.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.management.managecardhub.utils.AuthenticationTarget
import me.greenlight.platform.core.data.funding.PendingVerificationInfo

internal const val TURN_CARD_ON = 1
internal const val TURN_CARD_OFF = 2

/**
 * Subjects default to new instances, so each CardsUiModel built without subject arguments has its
 * own separate streams. modelSubjects is a getter that builds a fresh list of the same 19 subject
 * objects on every access, in an order that differs from the constructor. A new subject property
 * is left out of that list unless it is added there too. existingFundingRequestId starts at -1 and
 * pendingFundingVerificationInfo at null until the funding checks in CardsReducer set them.
 */
data class CardsUiModel (
    val loading: PublishSubject<CardsDataModel.Loading> = PublishSubject.create(),
    val childCards: PublishSubject<CardsDataModel.ChildCardsDataModel> = PublishSubject.create(),
    val manageCard: PublishSubject<CardsDataModel.ManageCardDataModel> = PublishSubject.create(),
    val showLockOrUnlockCardPrompt: PublishSubject<CardsDataModel.ShowLockOrUnlockCardPromptDataModel> = PublishSubject.create(),
    val updateCardStatus: PublishSubject<CardsDataModel.UpdateCardStatusDataModel> = PublishSubject.create(),
    val promptMessage: PublishSubject<CardsDataModel.MessagePromptDataModel> = PublishSubject.create(),
    val authentication: PublishSubject<CardsDataModel.AuthenticationDataModel> = PublishSubject.create(),
    val digitalCard: PublishSubject<CardsDataModel.DigitalCardDataModel> = PublishSubject.create(),
    val error: PublishSubject<CardsDataModel.ErrorDataModel> = PublishSubject.create(),
    val toast: PublishSubject<CardsDataModel.ToastDataModel> = PublishSubject.create(),
    val authenticationEnrollment: PublishSubject<CardsDataModel.BiometricsEnrollment> = PublishSubject.create(),
    val reminders: PublishSubject<CardsDataModel.RemindersDataModel> = PublishSubject.create(),
    val cardSafety: PublishSubject<CardsDataModel.CardSafetyDataModel> = PublishSubject.create(),
    val googlePay: PublishSubject<CardsDataModel.GPayDataModel> = PublishSubject.create(),
    val cardDeliveryStatus: PublishSubject<CardsDataModel.CardDeliveryStatusDataModel> = PublishSubject.create(),
    val activateCardTile: PublishSubject<CardsDataModel.ActivateCardTileDataModel> = PublishSubject.create(),
    val replaceCardEligibility: PublishSubject<CardsDataModel.ReplaceCardEligibilityDataModel> = PublishSubject.create(),
    val cardOrderStatus: PublishSubject<CardsDataModel.CardOrderStatusDataModel> = PublishSubject.create(),
    val cardOrderStatusError: PublishSubject<CardsDataModel.CardOrderStatusErrorDataModel> = PublishSubject.create(),
    val digitalCardImageUrl: String = "",
    val isDigitalCardInformationVisible: Boolean = false,
    val isDigitalCardLoaded: Boolean = false,
    val existingFundingRequestId: Int = -1,
    val cardIsActive: Boolean = false,
    val pendingFundingVerificationInfo: PendingVerificationInfo? = null,
    val isCardOrderStatusError: Boolean = false,
    val isCardLocked: Boolean = false,
    val authenticationTarget: AuthenticationTarget = AuthenticationTarget.DIGITAL_CARD
) {
    /**
     * Returns a list of all the [CardsDataModel] subjects within this class.
     */
    val modelSubjects: List<PublishSubject<out CardsDataModel>>
        get() = listOf(
            loading,
            childCards,
            manageCard,
            showLockOrUnlockCardPrompt,
            updateCardStatus,
            promptMessage,
            authentication,
            digitalCard,
            error,
            toast,
            authenticationEnrollment,
            reminders,
            cardSafety,
            googlePay,
            replaceCardEligibility,
            cardOrderStatus,
            cardDeliveryStatus,
            activateCardTile,
            cardOrderStatusError
        )

    companion object {
        // Passes the same values as the constructor defaults, with new subjects on each call.
        // authenticationTarget is not passed, so it takes the constructor's DIGITAL_CARD. Two
        // calls therefore give models with equal plain values but separate subjects, and an
        // emission on one is not seen by subscribers of the other.
        fun default() =
            CardsUiModel(
                loading = PublishSubject.create(),
                childCards = PublishSubject.create(),
                manageCard = PublishSubject.create(),
                showLockOrUnlockCardPrompt = PublishSubject.create(),
                updateCardStatus = PublishSubject.create(),
                promptMessage = PublishSubject.create(),
                authentication = PublishSubject.create(),
                digitalCard = PublishSubject.create(),
                error = PublishSubject.create(),
                toast = PublishSubject.create(),
                authenticationEnrollment = PublishSubject.create(),
                reminders = PublishSubject.create(),
                cardSafety = PublishSubject.create(),
                googlePay = PublishSubject.create(),
                cardDeliveryStatus = PublishSubject.create(),
                activateCardTile = PublishSubject.create(),
                replaceCardEligibility = PublishSubject.create(),
                cardOrderStatus = PublishSubject.create(),
                cardOrderStatusError = PublishSubject.create(),
                digitalCardImageUrl = "",
                isDigitalCardInformationVisible = false,
                isDigitalCardLoaded = false,
                existingFundingRequestId = -1,
                cardIsActive = false,
                pendingFundingVerificationInfo = null,
                isCardOrderStatusError = false,
                isCardLocked = false
            )
    }
}
