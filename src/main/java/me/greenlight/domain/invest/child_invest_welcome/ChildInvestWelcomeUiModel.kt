/*
 * Holds the welcome screen's render data, currently only a loading flag that defaults to false.
 */
package me.greenlight.domain.invest.child_invest_welcome

import io.reactivex.subjects.PublishSubject

data class ChildInvestWelcomeUiModel(
        val loading: Boolean = false
) {
    /**
     * The getter returns an empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out ChildInvestWelcomeDataModel>>
        get() = emptyList()

    companion object {
        fun default(): ChildInvestWelcomeUiModel = ChildInvestWelcomeUiModel()
    }
}
