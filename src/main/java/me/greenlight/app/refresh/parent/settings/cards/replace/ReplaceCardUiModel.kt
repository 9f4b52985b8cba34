/*
 * Holds a loading flag plus one PublishSubject for each kind of ReplaceCardDataModel, so each
 * concern gets its own stream; every constructor call, including default(), makes fresh subjects.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import io.reactivex.subjects.PublishSubject

data class ReplaceCardUiModel(
    val loading: Boolean = false,
    val loadingDataModel: PublishSubject<ReplaceCardDataModel.LoadingDataModel> = PublishSubject.create(),
    val recentTransactionDataModel: PublishSubject<ReplaceCardDataModel.RecentTransactionDataModel> = PublishSubject.create(),
    val callCustomerServiceDataModel: PublishSubject<ReplaceCardDataModel.CallCustomerServiceDataModel> =
        PublishSubject.create(),
    val toastDataModel: PublishSubject<ReplaceCardDataModel.ToastDataModel> = PublishSubject.create(),
    val navigateDataModel: PublishSubject<ReplaceCardDataModel.NavigateDataModel> = PublishSubject.create()
) {
    /**
     * Builds a new list of the five subjects, in this fixed order, on every read so callers can
     * handle them together; a subject added to the class but not listed here stays out of it.
     */
    val modelSubjects: List<PublishSubject<out ReplaceCardDataModel>>
        get() = listOf(
            loadingDataModel,
            recentTransactionDataModel,
            callCustomerServiceDataModel,

            toastDataModel,
            navigateDataModel
        )

    companion object {
        fun default() = ReplaceCardUiModel()
    }
}
