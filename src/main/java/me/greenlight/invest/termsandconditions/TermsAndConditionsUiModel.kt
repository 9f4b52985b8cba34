/*
 * Holds the screen's loading flag and a BehaviorSubject that replays the latest accept result to
 * new subscribers.
 */
package me.greenlight.invest.termsandconditions

import io.reactivex.subjects.BehaviorSubject

/**
 * copy() passes the same subject reference along, so copies share one stream.
 */
data class TermsAndConditionsUiModel(
    val loading: Boolean = false,

    //acceptTermsAndConditions
    val acceptResponse: BehaviorSubject<TermsAndConditionsDataModel.AcceptTermsAndConditions> = BehaviorSubject.create()
) {
    companion object {
        fun default() = TermsAndConditionsUiModel()
    }
    fun getModelSubjects(): List<BehaviorSubject<out TermsAndConditionsDataModel>> = listOf(
        acceptResponse
    )
}
