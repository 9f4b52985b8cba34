/*
 * Holds a loading flag and a BehaviorSubject carrying the accept response; modelSubjects exposes
 * the subjects the presenter subscribes to for data-model rendering.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.subjects.BehaviorSubject

data class TermsAndConditionsUiModel(
    val loading: Boolean = false,
    val acceptResponse: BehaviorSubject<TermsAndConditionsDataModel.AcceptTermsAndConditions> = BehaviorSubject.create()
) {
    /**
     * The getter builds a new list on each access, but the list holds the same subject instance
     * each time.
     */
    val modelSubjects: List<BehaviorSubject<out TermsAndConditionsDataModel>>
        get() = listOf(
            acceptResponse
        )

    companion object {
        fun default() = TermsAndConditionsUiModel(
            loading = false,
            acceptResponse = BehaviorSubject.create()
        )
    }
}
