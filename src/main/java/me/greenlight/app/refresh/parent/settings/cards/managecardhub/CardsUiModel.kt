/*
 * Bundles one RxJava PublishSubject per kind of card-screen data model with three plain values: an
 * image URL, a visibility flag and a funding request id. Each instance built with defaults gets
 * its own fresh subjects, and a PublishSubject hands subscribers only items emitted after they
 * subscribe. modelSubjects gathers all thirteen subjects into one list so they can be handled
 * together.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import io.reactivex.subjects.PublishSubject

/**
 * The generated copy() reuses the same subject instances unless new ones are passed, so copies
 * share streams.
 */
data class CardsUiModel(val loading: PublishSubject<CardsDataModel.Loading> = PublishSubject.create(),
                        val childCards: PublishSubject<CardsDataModel.ChildCardsDataModel> = PublishSubject.create(),
                        val manageCard: PublishSubject<CardsDataModel.ManageCardDataModel> = PublishSubject.create(),
                        val updateCardAction: PublishSubject<CardsDataModel.UpdateCardActionDataModel> = PublishSubject.create(),
                        val updateCardStatus: PublishSubject<CardsDataModel.UpdateCardStatusDataModel> = PublishSubject.create(),
                        val promptMessage: PublishSubject<CardsDataModel.MessagePromptDataModel> = PublishSubject.create(),
                        val authentication: PublishSubject<CardsDataModel.AuthenticationDataModel> = PublishSubject.create(),
                        val digitalCard: PublishSubject<CardsDataModel.DigitalCardDataModel> = PublishSubject.create(),
                        val error: PublishSubject<CardsDataModel.ErrorDataModel> = PublishSubject.create(),
                        val toast: PublishSubject<CardsDataModel.ToastDataModel> = PublishSubject.create(),
                        val authenticationEnrollment: PublishSubject<CardsDataModel.BiometricsEnrollment> = PublishSubject.create(),
                        val reminders: PublishSubject<CardsDataModel.RemindersDataModel> = PublishSubject.create(),
                        val cardSafety: PublishSubject<CardsDataModel.CardSafetyDataModel> = PublishSubject.create(),
                        val digitalCardImageUrl: String = "",
                        val isDigitalCardInformationVisible: Boolean = false,
                        val existingFundingRequestId: Int = -1) {

    companion object {
        /**
         * Every call creates new subjects, so two defaults never share streams.
         */
        fun default(): CardsUiModel {
            return CardsUiModel()
        }
    }

    // A new list is built on each access, in declaration order, leaving out the three non-subject
    // values.
    val modelSubjects: List<PublishSubject<out CardsDataModel>>
        get() = listOf(loading, childCards, manageCard, updateCardAction, updateCardStatus, promptMessage,
                authentication, digitalCard, error, toast, authenticationEnrollment, reminders, cardSafety)
}
