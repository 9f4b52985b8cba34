/*
 * Holds the replace-card screen's loading flag and one RxJava PublishSubject per kind of
 * ReplaceCardDataModel event. Producers push onto the matching subject, and a consumer can
 * subscribe to every stream through modelSubjects. A PublishSubject delivers only items emitted
 * after subscription.
 */
package me.greenlight.debit.v1.management.replace

import io.reactivex.subjects.PublishSubject

data class ReplaceCardUiModel(
    val loading: Boolean = false,
    val loadingDataModel: PublishSubject<ReplaceCardDataModel.LoadingDataModel> = PublishSubject.create(),
    val recentTransactionDataModel: PublishSubject<ReplaceCardDataModel.RecentTransactionDataModel> = PublishSubject.create(),
    val callCustomerServiceDataModel: PublishSubject<ReplaceCardDataModel.CallCustomerServiceDataModel> = PublishSubject.create(),
    val toastDataModel: PublishSubject<ReplaceCardDataModel.ToastDataModel> = PublishSubject.create(),
    val navigateDataModel: PublishSubject<ReplaceCardDataModel.NavigateDataModel> = PublishSubject.create(),
    val shippingOptions: PublishSubject<ReplaceCardDataModel.ShippingOptionsDataModel> = PublishSubject.create()
) {
    /**
     * Builds a new list on each access, listing all six subjects in declaration order; copy()
     * keeps the same subject instances unless they are passed in anew.
     */
    val modelSubjects: List<PublishSubject<out ReplaceCardDataModel>>
        get() = listOf(
            loadingDataModel,
            recentTransactionDataModel,
            callCustomerServiceDataModel,
            toastDataModel,
            navigateDataModel,
            shippingOptions
        )

    companion object {
        // Each call creates fresh subjects with loading false, so two defaults never share event
        // streams.
        fun default() = ReplaceCardUiModel()
    }
}
