/*
 * Holds what the welcome screen renders: a loading flag that defaults to false, and a
 * modelSubjects getter that returns a new empty list on every call.
 */
package me.greenlight.invest.childinvest.welcome

import io.reactivex.subjects.PublishSubject

data class ChildInvestWelcomeUiModel(
    val loading: Boolean = false,
) {
    val modelSubjects: List<PublishSubject<out ChildInvestWelcomeDataModel>>
        get() = emptyList()

    companion object {
        fun default() = ChildInvestWelcomeUiModel()
    }
}
