/*
 * Pairs a loading subject with a credit-card flag; every field has a default.
 */
package me.greenlight.plan.cancel

import io.reactivex.subjects.PublishSubject

data class CancelAccountUiModel(
    val loading: PublishSubject<CancelAccountDataModel.LoadingDataModel> = PublishSubject.create(),
    val showCreditCardActive: Boolean = false,
) {
    /**
     * Builds a new list on each read, holding only the loading subject.
     */
    val modelSubjects: List<PublishSubject<out CancelAccountDataModel>>
        get() = listOf(loading)

    companion object {
        // Each call creates a fresh PublishSubject.
        fun default() = CancelAccountUiModel()
    }
}
