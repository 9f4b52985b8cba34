/*
 * Holds the screen's loading flag and a BehaviorSubject, which replays its latest accept result to
 * each new subscriber.
 */
package me.greenlight.domain.invest.terms_and_conditions

import io.reactivex.subjects.BehaviorSubject

data class TermsAndConditionsUiModel(
    val loading: Boolean = false,
    val acceptResponse: BehaviorSubject<TermsAndConditionsDataModel.AcceptTermsAndConditions> = BehaviorSubject.create()
) {
    /**
     * Builds a new list on each access, but it wraps the same subject instance.
     */
    val modelSubjects: List<BehaviorSubject<out TermsAndConditionsDataModel>>
        get() = listOf(acceptResponse)


    companion object {
        fun default(): TermsAndConditionsUiModel {
            return TermsAndConditionsUiModel()
        }
    }
}
