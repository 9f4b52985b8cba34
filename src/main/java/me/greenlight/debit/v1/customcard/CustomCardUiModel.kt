/*
 * Holds the state of the custom card screen in one immutable value that mixes two kinds of fields:
 * plain values such as the mode, eligible children, promotions and the transaction, and
 * PublishSubjects that carry one-off events to whoever is subscribed. A new state comes from
 * copy(), which passes the same subject references on, so every copy emits through the same
 * streams while its plain fields change. getModelSubjects gathers the subjects so a consumer can
 * subscribe to all of them at once. A PublishSubject does not replay, so anything emitted before a
 * subscriber attaches is lost to that subscriber.
 */
package me.greenlight.debit.v1.customcard

import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.customcard.CustomCardDataModel.AddPhotoDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.CustomCardFundingSourcesDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.CustomCardIntroDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.CustomCardOrdersDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.CustomCardTransactionTotalDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.DialogsDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.JourneyProfilesDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.LoadingDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.MainLoadingComplete
import me.greenlight.debit.v1.customcard.CustomCardDataModel.MidTierShippingFlyUpDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.PreferredFundingSourceDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.ShippingOptionsDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.ToastDataModel
import me.greenlight.debit.v1.customcard.CustomCardDataModel.WebViewNavigationDataModel
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Each constructor call with defaults creates its own new subjects, so two separately built
 * instances share no streams. Only copy() keeps them shared.
 */
data class CustomCardUiModel(

        val customCardIntro: PublishSubject<CustomCardIntroDataModel> = PublishSubject.create<CustomCardIntroDataModel>(),
        val confirmedCustomCardMode: CustomCardMode = CustomCardMode.SINGLE_CHILD,
        val newCardEligibleChildren: List<ActiveChild> = listOf(),
        val isPromotionAvailable: Boolean = false,
        val promotions: List<CustomCardPromotion> = listOf(),
        val splashImageDataModel: PublishSubject<CustomCardDataModel.SplashImageDataModel> = PublishSubject.create(),
        val shippingOptions: PublishSubject<ShippingOptionsDataModel> = PublishSubject.create<ShippingOptionsDataModel>(),
        val customCardOrders: PublishSubject<CustomCardOrdersDataModel> = PublishSubject.create<CustomCardOrdersDataModel>(),
        val customCardFundingSources: PublishSubject<CustomCardFundingSourcesDataModel> = PublishSubject.create<CustomCardFundingSourcesDataModel>(),
        val preferredFundingSource: PublishSubject<PreferredFundingSourceDataModel> = PublishSubject.create<PreferredFundingSourceDataModel>(),
        val customCardTransactionTotal: PublishSubject<CustomCardTransactionTotalDataModel> = PublishSubject.create(),
        val toastDataModel: PublishSubject<ToastDataModel> = PublishSubject.create(),
        val midTierShippingFlyUp: PublishSubject<MidTierShippingFlyUpDataModel> = PublishSubject.create<MidTierShippingFlyUpDataModel>(),
        val customCardTransaction: CustomCardTransaction = CustomCardTransaction.DEFAULT,
        val hasSeenMidTierShippingFlyUp: Boolean = false,
        val addPhoto: PublishSubject<AddPhotoDataModel> = PublishSubject.create<AddPhotoDataModel>(),
        val webViewNavigation: PublishSubject<WebViewNavigationDataModel> = PublishSubject.create<WebViewNavigationDataModel>(),
        val isAddPhotoLaunched: Boolean = false,
        val fiservUrl: String = "",
        val journeyProfiles: PublishSubject<JourneyProfilesDataModel> = PublishSubject.create<JourneyProfilesDataModel>(),

        val dialogs: PublishSubject<DialogsDataModel> = PublishSubject.create<DialogsDataModel>(),
        val loading: PublishSubject<LoadingDataModel> = PublishSubject.create<LoadingDataModel>(),
        val mainLoading: PublishSubject<MainLoadingComplete> = PublishSubject.create()
) {

    // Gives a named starting state that is the same as calling the constructor with no arguments.
    companion object {
        /**
         * Each call returns a fresh instance with fresh subjects, not a cached one, so streams
         * from an earlier default() are not reused.
         */
        fun default() = CustomCardUiModel()
    }

    // Returns every PublishSubject field of this class, 15 in all, and none of the plain fields. A
    // subject field added to the constructor but left out of this list will not reach the
    // subscribers built from it. The out projection lets subjects of different data model subtypes
    // sit in one list; items read through it are typed as CustomCardDataModel, and onNext cannot
    // be called on them through this type.
    fun getModelSubjects(): List<PublishSubject<out CustomCardDataModel>> {
        // Builds a new list on each call but holds the same subject instances, so subscribing
        // through any returned list reaches the same streams.
        return listOf(
                customCardIntro,
                shippingOptions,
                customCardOrders,
                customCardFundingSources,
                preferredFundingSource,
                customCardTransactionTotal,
                toastDataModel,
                midTierShippingFlyUp,
                addPhoto,
                webViewNavigation,
                journeyProfiles,
                dialogs,
                loading,
                mainLoading,
                splashImageDataModel
        )
    }
}
